/*
 * Declares an empty public class with no fields or methods.
 */
package com.selderia.game_on;

public class DataBindingInfo {
}
