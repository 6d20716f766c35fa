package com.pririfen.account.repository

import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

/**
 * Stores the credentials, then reports the stored credentials or the storage error.
 */
fun CredentialsManager.save(
    credentials: Credentials,
    onSuccess: (Credentials) -> Unit,
    onFailure: (CredentialsManagerException) -> Unit
) {
    try {
        saveCredentials(credentials)
    } catch (e: CredentialsManagerException) {
        onFailure(e)
        return
    }
    onSuccess(credentials)
}

/**
 * Reads the locally saved credentials and reports them, or the error when there are none.
 */
fun CredentialsManager.observe(
    onSuccess: (Credentials) -> Unit,
    onFailure: (CredentialsManagerException) -> Unit
) {
    getCredentials(object : Callback<Credentials, CredentialsManagerException> {
        override fun onSuccess(result: Credentials) = onSuccess(result)
        override fun onFailure(error: CredentialsManagerException) = onFailure(error)
    })
}
