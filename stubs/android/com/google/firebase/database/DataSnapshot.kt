// Stand-in for firebase-database's DataSnapshot, GenericTypeIndicator, listeners and errors (not served by Maven).
@file:Suppress("UNCHECKED_CAST")

package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * A fixed copy of one node. value hands out fresh collections: maps as HashMap<String, Any>,
 * maps whose keys look like array indexes as ArrayList, numbers as Long or Double.
 */
class DataSnapshot internal constructor(val key: String?, private val node: Any?) {

    val value: Any?
        get() = read(node)

    val children: Iterable<DataSnapshot>
        get() = (node as? Map<String, Any>)?.keys?.sortedWith(KeyOrder)?.map { DataSnapshot(it, node[it]) }
            ?: emptyList()

    /** The value as T, the type the indicator's subclass names; maps, lists and plain values. */
    fun <T> getValue(t: GenericTypeIndicator<T>): T? {
        var c: Class<*> = t.javaClass
        while (c.superclass != GenericTypeIndicator::class.java) c = c.superclass
        val type = (c.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return convert(read(node), type) as T?
    }

    private companion object {
        /**
         * Firebase shows a map as an array when all its keys are integers from 0 and more than
         * half of the slots up to the largest key hold values.
         */
        fun read(node: Any?): Any? {
            if (node !is Map<*, *>) return node
            val indexes = node.keys.map { KeyOrder.index(it as String) }
            if (indexes.all { it != null && it >= 0 }) {
                val max = indexes.maxOf { it!! }
                if (node.size * 2 > max + 1) return (0..max).mapTo(ArrayList()) { read(node[it.toString()]) }
            }
            return node.entries.associateTo(HashMap<String, Any>()) { (k, v) -> k as String to read(v)!! }
        }

        fun convert(value: Any?, type: Type): Any? {
            if (value == null) return null
            if (type is WildcardType) return convert(value, type.upperBounds[0])
            val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*>
                ?: throw DatabaseException("Can't convert to $type")
            val args = (type as? ParameterizedType)?.actualTypeArguments
            return when {
                Map::class.java.isAssignableFrom(raw) -> (value as? Map<*, *> ?: fail(value, raw)).entries
                    .associateTo(HashMap()) { (k, v) -> k to convert(v, args?.get(1) ?: Any::class.java) }
                List::class.java.isAssignableFrom(raw) -> (value as? List<*> ?: fail(value, raw))
                    .mapTo(ArrayList()) { convert(it, args?.get(0) ?: Any::class.java) }
                raw.isInstance(value) -> value
                else -> fail(value, raw)
            }
        }

        fun fail(value: Any, type: Class<*>): Nothing =
            throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to ${type.name}")
    }
}

/** Subclassed with a concrete T so that getValue can read T at run time. */
abstract class GenericTypeIndicator<T>

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)

    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)

    fun onChildRemoved(snapshot: DataSnapshot)

    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)

    fun onCancelled(error: DatabaseError)
}

/** Never raised here: an in-memory tree has no permission or connection failures. */
class DatabaseError private constructor()

class DatabaseException internal constructor(message: String) : RuntimeException(message)
