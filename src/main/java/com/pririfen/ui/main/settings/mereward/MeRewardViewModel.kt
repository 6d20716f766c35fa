/*
 * Loads the current user's rewards from the user-info repository, using the authorization header
 * from the authentication repository, and publishes the result for observers.
 */
package com.pririfen.ui.main.settings.mereward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pririfen.account.network.response.UserMeRewards
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.account.repository.UserInfoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MeRewardViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    /**
     * Holds null until a fetch finishes, and stays null if the response carries no data.
     */
    val rewardLiveData: MutableLiveData<UserMeRewards?> = MutableLiveData()

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. The returned Job
     * lets callers wait for the fetch or cancel it.
     */
    fun fetchMeReward(): Job = viewModelScope.launch {
        rewardLiveData.value = userInfoRepository.fetchMeRewards(domain = "YOUR_SITE_ID", userId = "YOUR_PRODUCT_ID", token = authenticationRepository.getAuthorizationHeader()).data
    }
}
