/*
 * Gives each bindable property name its own integer id, from 0 to 20, in alphabetical order after
 * the special entry _all, so other code can name a property by a number instead of a string.
 */
package com.selderia.game_on;

public class BR {
  /**
   * _all takes 0, the lowest id, ahead of every named property.
   */
  public static final int _all = 0;

  public static final int country = 1;

  public static final int customEditText = 2;

  public static final int game = 3;

  public static final int isEmailVerified = 4;

  public static final int lookUp = 5;

  public static final int message = 6;

  public static final int news = 7;

  public static final int passwordEditText = 8;

  public static final int post = 9;

  public static final int request = 10;

  public static final int search = 11;

  public static final int sharedViewModel = 12;

  public static final int social = 13;

  public static final int team = 14;

  public static final int termsViewModel = 15;

  public static final int tournament = 16;

  public static final int user = 17;

  public static final int userHomeViewModel = 18;

  public static final int verificationCodeModel = 19;

  /**
   * viewModel holds the highest id, 20, so there are 21 ids in all, counting _all.
   */
  public static final int viewModel = 20;
}
