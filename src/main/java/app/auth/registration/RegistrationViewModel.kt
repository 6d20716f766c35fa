/*
 * Checks the three registration fields and reports the outcome as one-shot Event-wrapped
 * Validation values through LiveData, each error using the field-required message. submit calls
 * validateInput first and posts a SUCCESS event only when every check passes.
 */
package app.auth.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources.StringResources
import com.pririfen.model.Event
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus

class RegistrationViewModel : ViewModel() {
    /**
     * Kept private so only this class can post; observers use the read-only validationEvents view.
     */
    private val events = MutableLiveData<Event<Validation>>()

    val validationEvents: LiveData<Event<Validation>>
        get() = events

    /**
     * Every check runs even after one fails, so three blank fields set the value three times and a
     * late observer sees only the last. Must run on the main thread because it uses the LiveData
     * value setter.
     */
    fun validateInput(username: String, password: String, confirmPassword: String): Boolean {
        var isSuccess = true
        if (username.trim().isEmpty()) {
            events.value =
                Event(Validation.common(ValidationStatus.EMPTY_FIRST_NAME, StringResources.error_field_required))
            isSuccess = false
        }
        if (password.trim().isEmpty()) {
            events.value =
                Event(Validation.common(ValidationStatus.EMPTY_LAST_NAME, StringResources.error_field_required))
            isSuccess = false
        }

        // Not trimmed, unlike the two checks above, so a value of only spaces passes.
        if (confirmPassword.isEmpty()) {
            events.value =
                Event(Validation.common(ValidationStatus.EMPTY_GENDER, StringResources.error_field_required))
            isSuccess = false
        }

        return isSuccess
    }

    fun submit(username: String, password: String, confirmPassword: String) {
        if (validateInput(
                username,
                password,
                confirmPassword
            )
        ) {
            events.value = Event(Validation.common(ValidationStatus.SUCCESS))
        }
    }

}
