/*
 * Moshi qualifier for fields, kept at runtime so Moshi can match a qualified adapter.
 */
package com.selderia.game_on.components

import com.squareup.moshi.JsonQualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SingleToArray
