package com.selderia.game_on.utils

/**
 * Style of the material dialogs built in UtilKt: CONFIRM for a yes/no question, CREATE_ACCOUNT
 * for the guest sign-up prompt.
 */
enum class DIALOG_TYPE {
    CONFIRM,
    CREATE_ACCOUNT
}
