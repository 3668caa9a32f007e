// Stand-in for firebase-database's Query and DatabaseReference (not served by Maven): paths into the in-memory tree of FirebaseDatabase.
@file:Suppress("UNCHECKED_CAST")

package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * A view of the children under a path. Children always come in key order, the only order this
 * stand-in has, so orderByKey changes nothing and startAt compares keys.
 */
open class Query internal constructor(
    internal val db: FirebaseDatabase,
    internal val path: List<String>,
    private val startKey: String? = null
) {
    fun orderByKey(): Query = Query(db, path, startKey)

    /** Keeps children whose key sorts at or after value; null keeps them all. */
    fun startAt(value: String?): Query = Query(db, path, value)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        db.listen(this, listener, null, false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        db.listen(this, listener, null, true)
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        db.listen(this, null, listener, false)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = db.remove(path, listener)

    fun removeEventListener(listener: ChildEventListener) = db.remove(path, listener)

    /** The node this query sees in the given tree. */
    internal fun view(root: Any?): Any? {
        val node = path.fold(root) { n, segment -> (n as? Map<*, *>)?.get(segment) }
        val from = startKey ?: return node
        if (node !is Map<*, *>) return node
        return (node as Map<String, Any>).filterKeys { KeyOrder.compare(it, from) >= 0 }
            .takeIf { it.isNotEmpty() }?.let { HashMap(it) }
    }
}

class DatabaseReference internal constructor(db: FirebaseDatabase, path: List<String>) : Query(db, path) {

    /** The last path segment; null at the root. */
    val key: String?
        get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference = DatabaseReference(db, path + segments(pathString))

    /** A child with a new time-ordered unique key; nothing is written. */
    fun push(): DatabaseReference = DatabaseReference(db, path + db.pushKey())

    fun setValue(value: Any?): Task<Void> {
        db.write(listOf(path to value))
        return Tasks.forResult(null)
    }

    /** Writes every entry at once; a key may be a path such as "a/b". */
    fun updateChildren(update: Map<String, Any?>): Task<Void> {
        db.write(update.map { (k, v) -> path + segments(k) to v })
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    private fun segments(pathString: String): List<String> =
        pathString.split('/').filter { it.isNotEmpty() }.onEach {
            if (it.any { c -> c in ".#$[]" }) throw DatabaseException("Invalid Firebase Database path: $pathString")
        }
}
