/*
 * Describes the state of a load, with an optional message and error code. The constructor is
 * private, so instances come only from the companion's constants and factories.
 */
package com.selderia.game_on.network

data class NetworkState private constructor(
    val status: Status,
    val msg: String? = null,
    val errorCode: Int = -1
) {
    /**
     * True for EMPTY, SERVER_ERROR and ERROR. False while RUNNING or after SUCCESS.
     */
    val noData: Boolean
        get() = setOf(
            Status.RUNNING,
            Status.SUCCESS
        ).contains(status).not()

    companion object {
        val DONE = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)

        val EMPTY = NetworkState(Status.EMPTY)

        fun serverError(msg: String? = "", errorCode: Int = -1) =
            NetworkState(Status.SERVER_ERROR, msg, errorCode)

        fun error(msg: String?, errorCode: Int = -1) = NetworkState(Status.ERROR, msg, errorCode)
        // errorCode keeps its default of -1.
        fun success(msg: String?) = NetworkState(Status.SUCCESS, msg)
    }
}
