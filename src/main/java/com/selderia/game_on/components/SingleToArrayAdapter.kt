package com.selderia.game_on.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Reads a List field marked [SingleToArray] from either a JSON array or a single value, which
 * becomes a one-item list. Lists are written as arrays.
 */
class SingleToArrayAdapter(
    private val delegateAdapter: JsonAdapter<List<Any?>>,
    private val elementAdapter: JsonAdapter<Any?>
) : JsonAdapter<List<Any?>>() {

    override fun fromJson(reader: JsonReader): List<Any?>? {
        return if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            listOf(elementAdapter.fromJson(reader))
        } else {
            delegateAdapter.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: List<Any?>?) {
        delegateAdapter.toJson(writer, value)
    }

    companion object {
        /**
         * Added to the Moshi builder; it only takes List types carrying the [SingleToArray]
         * qualifier.
         */
        @JvmField
        val INSTANCE: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, moshi ->
            val delegateAnnotations = Types.nextAnnotations(annotations, SingleToArray::class.java)
                ?: return@Factory null
            if (Types.getRawType(type) != List::class.java) {
                throw IllegalArgumentException("@SingleToArray needs a List type, not $type")
            }
            val elementType = Types.collectionElementType(type, List::class.java)
            val delegateAdapter: JsonAdapter<List<Any?>> = moshi.adapter(type, delegateAnnotations)
            val elementAdapter: JsonAdapter<Any?> = moshi.adapter(elementType)
            SingleToArrayAdapter(delegateAdapter, elementAdapter)
        }
    }
}
