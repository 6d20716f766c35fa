/*
 * Drives the registration consents screen: it validates a date of birth and the terms checkbox,
 * stores the date and ad opt-ins on the shared SSOUser object, and asks the repository to register
 * that user. Each validation outcome is posted as a one-shot Event on a LiveData for the screen to
 * observe. Authentication events from the repository go through a filter that holds back error
 * statuses unless submit has just sent a registration. A private flag links submit to that filter:
 * submit sets it, and the next event that passes the filter clears it.
 */
package com.pririfen.ui.authentication.registration

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.resources.StringResources
import app.webview.buildAdTags
import app.webview.isOffline
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.content.model.SSOUser
import com.pririfen.model.Event
import com.pririfen.model.Validation
import com.pririfen.model.ValidationStatus
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.auth.toAuthUiEvent

/**
 * Flows from the repository become LiveData through asLiveData, so they are collected only while
 * the screen observes them.
 */
class ConsentsViewModel(private val authRepository: AuthenticationRepository) : ViewModel() {
    val userData = authRepository.getAuthStateFlow().asLiveData()
    private var submitted = false

    // Error statuses are only forwarded after this screen has submitted a registration.
    val filteredStatus = authRepository.getAuthEvents()
        .filter { submitted || !errorStatuses.contains(it.status) }
        .map {
            // Any event that passes the filter clears the flag, whether or not it is an error.
            // After a submit, only the first event can carry an error through.
            submitted = false
            it
        }
        .asLiveData()

    val validationEvents: LiveData<Event<Validation>>
        get() = _validationEvents
    private val _validationEvents = MutableLiveData<Event<Validation>>()

    fun submit(
        day: Int,
        month: Int,
        year: Int,
        adsOptIn: Boolean,
        personalisedOptIn: Boolean,
        termsAgreed: Boolean,
        context: Context
    ) {
        if (validateDob(day, month, year, termsAgreed, context)) {
            val calDob = Calendar.getInstance()
            // Calendar months start at zero, so month 3 becomes index 2. The hour, minute and
            // second keep their current values.
            calDob[year, month - 1] = day
            SSOUser.dob = calDob.time
            SSOUser.optIn = buildAdTags(adsOptIn, personalisedOptIn)
            // The flag is set before registerSsoUser, so an error status caused by this
            // registration passes the filter.
            submitted = true
            _validationEvents.value =
                Event(Validation.common(ValidationStatus.LOADING_SHOW))
            authRepository.registerSsoUser(SSOUser)
        } else {
            // When validation fails, validateDob has already posted a specific error. An active
            // observer receives that error first and then this LOADING_HIDE.
            _validationEvents.value =
                Event(Validation.common(ValidationStatus.LOADING_HIDE))
        }
    }

    fun validateDob(
        day: Int,
        month: Int,
        year: Int,
        tcIsChecked: Boolean,
        context: Context
    ): Boolean {
        // No return here. The date checks still run, and a date error posted later replaces this
        // event as the latest value.
        if (!tcIsChecked) {
            _validationEvents.value =
                Event(Validation.common(ValidationStatus.NOT_AGREE_TERM_CONDITION))
        }
        if (context.isOffline()) {
            _validationEvents.value =
                Event(Validation.common(ValidationStatus.NETWORK_ERROR))
            return false
        }
        if (day == 0 || month == 0 || year == 0) {
            _validationEvents.value =
                Event(
                    Validation.common(
                        ValidationStatus.INVALID_DOB,
                        errorMessage = StringResources.error_field_required
                    )
                )
            return false
        }
        // Day must be 1–31 and month 1–12, each with an optional leading zero. Year must be
        // 1900–2099. The ints are not padded, so a birth on 5 March 1987 is tested as "5/3/1987".
        val DATE_PATTERN = "(0?[1-9]|[12]\\d|3[01])/(0?[1-9]|1[012])/((19|20)\\d\\d)"
        val pattern = Pattern.compile(DATE_PATTERN)
        val matcher = pattern.matcher("$day/$month/$year")
        if (!matcher.matches()) {
            _validationEvents.value =
                Event(
                    Validation.common(
                        ValidationStatus.INVALID_DOB,
                        errorMessage = StringResources.error_dob_invalid
                    )
                )
            return false
        }
        // February may have 29 days in years divisible by 4 and 28 days in other years.
        if (month == 2 && day > 29 && year % 4 == 0) {
            _validationEvents.value =
                Event(
                    Validation.common(
                        ValidationStatus.INVALID_DOB,
                        errorMessage = StringResources.error_dob_invalid
                    )
                )
            return false
        }
        if (month == 2 && day > 28 && year % 4 != 0) {
            _validationEvents.value =
                Event(
                    Validation.common(
                        ValidationStatus.INVALID_DOB,
                        errorMessage = StringResources.error_dob_invalid
                    )
                )
            return false
        }
        if ((month == 4 || month == 6 || month == 9 || month == 11) && day > 30) {
            _validationEvents.value =
                Event(
                    Validation.common(
                        ValidationStatus.INVALID_DOB,
                        errorMessage = StringResources.error_dob_invalid
                    )
                )
            return false
        }
        val calCurrentYear =
            Calendar.getInstance().get(Calendar.YEAR)
        val currDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val currMonth = Calendar.getInstance().get(Calendar.MONTH)
        // The difference in calendar years is only a coarse check. The exact limits are checked
        // against today's date below.
        val diffAge = calCurrentYear - year
        // Accepted ages lie between 5 and 85 years.
        if (5 > diffAge || diffAge >= 86) {
            _validationEvents.value =
                Event(
                    Validation.common(
                        ValidationStatus.INVALID_DOB,
                        errorMessage = StringResources.error_dob_invalid
                    )
                )
            return false
        }
        val calDob = Calendar.getInstance()
        calDob[year, month - 1] = day
        val min = Calendar.getInstance()
        // If today is day D of month M in year Y, min is D/M/(Y−5) and max is D/M/(Y−85). A valid
        // date of birth must fall strictly between them.
        min[calCurrentYear - 5, currMonth] = currDay
        val max = Calendar.getInstance()
        max[calCurrentYear - 85, currMonth] = currDay
        if (calDob == Calendar.getInstance() || calDob.after(Calendar.getInstance()) || calDob.timeInMillis >= min.timeInMillis || calDob.timeInMillis <= max.timeInMillis) {
            _validationEvents.value =
                Event(
                    Validation.common(
                        ValidationStatus.INVALID_DOB,
                        errorMessage = StringResources.error_dob_invalid
                    )
                )
            return false
        }
        // Reaching this line means the date is valid. The result is false only when terms were not
        // agreed, and then the event posted at the start is still the latest value.
        return tcIsChecked
    }

    companion object {
        /**
         * These statuses reach filteredStatus only while the submitted flag is set.
         */
        private val errorStatuses = listOf(
            MCMobileSSOAuthStatus.ErrorSignup,
            MCMobileSSOAuthStatus.ErrorSignin,
            MCMobileSSOAuthStatus.Unknown,
            MCMobileSSOAuthStatus.Error
        )
    }

    /** Under the names the consents screen observes. */
    fun authEvent(): LiveData<app.auth.AuthUiEvent> =
        authRepository.getAuthStateFlow().mapNotNull { it.toAuthUiEvent() }.asLiveData()

    /**
     * Each status that passes the filter is wrapped in an Event holding that status and its error
     * as the message.
     */
    fun ssoResult(): LiveData<Event<com.pririfen.content.model.SSOResult>> =
        filteredStatus.map { Event(com.pririfen.content.model.SSOResult(it.status, message = it.error)) }

    /**
     * The cast only makes the type arguments nullable. Generic type arguments are erased at
     * runtime, so the cast has no runtime effect.
     */
    @Suppress("UNCHECKED_CAST")
    fun validationEvent(): LiveData<Event<Validation?>?> = validationEvents as LiveData<Event<Validation?>?>
}
