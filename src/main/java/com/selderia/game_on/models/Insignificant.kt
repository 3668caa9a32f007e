package com.selderia.game_on.models

/**
 * Marks a member of a model that is derived or kept only on this side (outside the constructor):
 * it is not parcelled and takes no part in equals, hashCode or copy.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class Insignificant
