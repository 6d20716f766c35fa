/*
 * Gives the base programme details view model its data source: for each requested id,
 * createDetailsFlow returns the repository's fetchProgramDetails flow. The base receives both
 * repositories, and the rest of the behaviour comes from it.
 */
package com.pririfen.ui.main.details.program

import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.repository.ProgramDetailsRepository
import com.pririfen.model.Resource
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.ui.main.details.BaseProgramDetailsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The programme details screen's view model: the programme and its episodes by programme id. */
@HiltViewModel
class ProgramDetailsViewModel @Inject constructor(
    private val programDetailsRepository: ProgramDetailsRepository,
    textSizeRepository: TextSizeRepository
) : BaseProgramDetailsViewModel(programDetailsRepository, textSizeRepository) {

    /**
     * The id is passed unchanged, so an empty id still goes to the repository.
     */
    override fun createDetailsFlow(id: String): Flow<Resource<ProgramDetails>> =
        programDetailsRepository.fetchProgramDetails(id)
}
