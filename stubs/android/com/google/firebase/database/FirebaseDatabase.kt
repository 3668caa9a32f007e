// Stand-in for com.google.firebase:firebase-database (not served by Maven): one process-wide in-memory JSON tree in place of the Firebase server.
@file:Suppress("UNCHECKED_CAST")

package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import java.lang.reflect.Modifier
import kotlin.random.Random

/**
 * Holds the tree as nested HashMap<String, Any> nodes with String, Long, Double and Boolean leaves.
 * A write builds new maps along its path and never changes a node in place, so snapshots stay
 * fixed. Writes apply at once; listeners hear of them on the main thread, as with the SDK.
 */
class FirebaseDatabase private constructor() {

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    private var root: Any? = null
    private val registrations = ArrayList<Registration>()
    private val main by lazy { Handler(Looper.getMainLooper()) }
    private var lastPushTime = 0L
    private val pushTail = IntArray(12)

    private class Registration(
        val query: Query,
        val value: ValueEventListener?,
        val child: ChildEventListener?,
        val once: Boolean
    ) {
        @Volatile
        var active = true
    }

    /** Sets each path to its value (null deletes), then tells every listener whose view changed. */
    @Synchronized
    internal fun write(changes: List<Pair<List<String>, Any?>>) {
        val old = root
        var new = old
        for ((path, value) in changes) new = setAt(new, path, 0, store(value))
        root = new
        for (reg in registrations) {
            if (reg.once) continue
            val before = reg.query.view(old)
            val after = reg.query.view(new)
            if (before == after) continue
            if (reg.value != null) post(reg) { reg.value.onDataChange(DataSnapshot(reg.query.path.lastOrNull(), after)) }
            else childEvents(reg, before, after)
        }
    }

    /** A value listener first gets the current value, a child listener every current child. */
    @Synchronized
    internal fun listen(query: Query, value: ValueEventListener?, child: ChildEventListener?, once: Boolean) {
        val reg = Registration(query, value, child, once)
        registrations.add(reg)
        val node = query.view(root)
        if (value != null) post(reg) { value.onDataChange(DataSnapshot(query.path.lastOrNull(), node)) }
        else childEvents(reg, null, node)
    }

    /** Drops the listener from every query at this path, like the SDK's removal on a reference. */
    @Synchronized
    internal fun remove(path: List<String>, listener: Any) {
        registrations.removeAll { reg ->
            (reg.query.path == path && (reg.value === listener || reg.child === listener))
                .also { if (it) reg.active = false }
        }
    }

    /** Empties the tree and drops every listener, as a new server and a new process start (the host's reset). */
    @Synchronized
    fun reset() {
        root = null
        registrations.onEach { it.active = false }.clear()
    }

    @Synchronized
    private fun drop(reg: Registration) {
        reg.active = false
        registrations.remove(reg)
    }

    private fun post(reg: Registration, call: () -> Unit) {
        main.post {
            if (reg.active) {
                if (reg.once) drop(reg)
                call()
            }
        }
    }

    private fun childEvents(reg: Registration, before: Any?, after: Any?) {
        val listener = reg.child!!
        val was = before as? Map<String, Any> ?: emptyMap()
        val now = after as? Map<String, Any> ?: emptyMap()
        for (key in was.keys.sortedWith(KeyOrder)) {
            if (key !in now) post(reg) { listener.onChildRemoved(DataSnapshot(key, was[key])) }
        }
        val keys = now.keys.sortedWith(KeyOrder)
        keys.forEachIndexed { i, key ->
            val previous = keys.getOrNull(i - 1)
            if (key !in was) post(reg) { listener.onChildAdded(DataSnapshot(key, now[key]), previous) }
        }
        keys.forEachIndexed { i, key ->
            val previous = keys.getOrNull(i - 1)
            if (key in was && was[key] != now[key]) {
                post(reg) { listener.onChildChanged(DataSnapshot(key, now[key]), previous) }
            }
        }
    }

    /**
     * A push key: 8 characters of milliseconds then 12 random ones, from an alphabet in ASCII
     * order, so keys sort by time. Within one millisecond the random part counts up.
     */
    @Synchronized
    internal fun pushKey(): String {
        val now = System.currentTimeMillis()
        if (now > lastPushTime) {
            lastPushTime = now
            for (i in pushTail.indices) pushTail[i] = Random.nextInt(64)
        } else {
            var i = pushTail.size - 1
            while (pushTail[i] == 63) pushTail[i--] = 0
            pushTail[i]++
        }
        val key = StringBuilder()
        var time = lastPushTime
        repeat(8) {
            key.insert(0, PUSH_CHARS[(time % 64).toInt()])
            time /= 64
        }
        pushTail.forEach { key.append(PUSH_CHARS[it]) }
        return key.toString()
    }

    companion object {
        private const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        private val shared = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared

        /** Returns the node with the path from index i on set to value; empty maps vanish, as in Firebase. */
        private fun setAt(node: Any?, path: List<String>, i: Int, value: Any?): Any? {
            if (i == path.size) return value
            val map = HashMap<String, Any>(node as? Map<String, Any> ?: emptyMap())
            val child = setAt(map[path[i]], path, i + 1, value)
            if (child == null) map.remove(path[i]) else map[path[i]] = child
            return map.takeIf { it.isNotEmpty() }
        }

        /**
         * Turns a written value into tree form: integers become Long, whole doubles too; lists
         * become maps keyed "0", "1", ...; enums their name; other objects a map of their getters
         * and public fields. Null entries are left out.
         */
        private fun store(value: Any?): Any? = when (value) {
            null, is String, is Boolean, is Long -> value
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Number -> value.toDouble().let { if (it % 1.0 == 0.0) it.toLong() else it }
            is Map<*, *> -> value.entries
                .mapNotNull { (k, v) ->
                    val key = k as? String ?: throw DatabaseException("Map keys must be Strings, not $k")
                    store(v)?.let { key to it }
                }
                .toMap(HashMap()).takeIf { it.isNotEmpty() }
            is List<*> -> store(value.withIndex().associate { (i, v) -> i.toString() to v })
            is Enum<*> -> value.name
            else -> store(bean(value))
        }

        private fun bean(value: Any): Map<String, Any?> {
            val out = HashMap<String, Any?>()
            for (m in value.javaClass.methods) {
                if (m.parameterCount != 0 || Modifier.isStatic(m.modifiers) || m.declaringClass == Any::class.java) continue
                // On a device the framework's hidden getters (Parcelable.getStability) can't be seen by reflection.
                if (m.declaringClass.name.startsWith("android.")) continue
                val name = when {
                    m.name.startsWith("get") && m.name.length > 3 -> m.name.substring(3)
                    m.name.startsWith("is") && m.name.length > 2 &&
                        (m.returnType == Boolean::class.javaPrimitiveType || m.returnType == Boolean::class.javaObjectType) ->
                        m.name.substring(2)
                    else -> continue
                }
                out[name.replaceFirstChar { it.lowercaseChar() }] = m.invoke(value)
            }
            for (f in value.javaClass.fields) {
                if (!Modifier.isStatic(f.modifiers) && !Modifier.isTransient(f.modifiers)) out[f.name] = f.get(value)
            }
            return out
        }
    }
}

/**
 * Firebase key order: keys that read as 32-bit integers first, by number, then the rest as
 * strings.
 */
internal object KeyOrder : Comparator<String> {
    fun index(key: String): Int? = key.toIntOrNull()?.takeIf { it.toString() == key }

    override fun compare(a: String, b: String): Int {
        val x = index(a)
        val y = index(b)
        return when {
            x != null && y != null -> x.compareTo(y)
            x != null -> -1
            y != null -> 1
            else -> a.compareTo(b)
        }
    }
}
