/*
 * Coroutine-style contract for fetching from and posting to a URL, taking a Kotlin continuation.
 */
package app.push.http;

import kotlin.coroutines.Continuation;

public interface ApiCaller {
    Object fetchData(String url, Continuation continuation);

    Object postData(String url, Continuation continuation);
}
