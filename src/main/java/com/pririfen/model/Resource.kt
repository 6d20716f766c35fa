package com.pririfen.model

/**
 * A value with its loading state. On error, data may still hold what was there before (cached
 * content), and error holds the cause.
 */
data class Resource<out T>(val status: Status, val data: T?, val error: Throwable?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(throwable: Throwable, data: T?): Resource<T> = Resource(Status.ERROR, data, throwable)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        fun isSuccess(resource: Resource<*>?): Boolean = resource?.status == Status.SUCCESS

        fun isError(resource: Resource<*>?): Boolean = resource?.status == Status.ERROR

        fun isLoading(resource: Resource<*>?): Boolean = resource?.status == Status.LOADING
    }
}
