package com.pririfen.content.db.dao

import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentProgramJunction
import com.pririfen.content.db.entity.ComponentRelatedArticleJunction
import com.pririfen.content.db.entity.ComponentSeasonJunction
import com.pririfen.content.db.entity.ComponentStoryJunction
import com.pririfen.content.db.entity.ComponentType
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.db.entity.ComponentWithRadioScheduleEntity
import com.pririfen.content.db.entity.LandingComponentJunction
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.pririfen.content.db.partial_entity.StoryLandingInfoEntity
import kotlinx.coroutines.flow.Flow

/**
 * Components, their placement on landings and the rows they link to (stories, related articles,
 * programmes, seasons, radio schedules). The methods with a body combine the others; callers run
 * them inside RoomTransactionExecutor.execute so that all their writes commit together.
 */
interface ComponentDao : BaseDao<ComponentEntity> {

    fun insertComponent(component: ComponentEntity)

    fun update(component: ComponentEntity): Int

    fun insertComponentStoryXRef(componentStoryJunction: ComponentStoryJunction)

    suspend fun insertComponentRelatedArticleXRef(junction: ComponentRelatedArticleJunction)

    suspend fun insertComponentProgramJunction(junction: ComponentProgramJunction)

    suspend fun clearComponentByLandingId(landingId: String)

    suspend fun clearComponentJunction(composerId: String, storyId: String)

    suspend fun clearComponentStoryJunctionByComponentId(componentId: String)

    suspend fun clearLiveEvents()

    suspend fun clearObsoleteComponents()

    suspend fun clearObsoleteProgrammes()

    suspend fun clearObsoleteRadioSchedule()

    suspend fun clearObsoleteSeasons()

    suspend fun clearObsoleteStories()

    suspend fun clearProgrammesByComponentId(componentId: String)

    suspend fun clearRelatedArticleByComponentId(componentId: String)

    suspend fun clearSeasonsByComponentId(componentId: String)

    suspend fun clearStoryAuthorJunction()

    suspend fun clearStoryCategoriesJunction()

    suspend fun clearStoryCiaWidgetJunctions()

    suspend fun clearStoryOutBrainJunction()

    suspend fun clearStoryTopicsJunction()

    suspend fun delete(ids: List<String>)

    /**
     * Throws when no component has this id.
     */
    suspend fun getComponent(componentId: String): ComponentEntity

    fun getComponentWithRadioSchedule(componentId: String): Flow<ComponentWithRadioScheduleEntity?>

    suspend fun getComponentWithRadioScheduleSingleValue(componentId: String): ComponentWithRadioScheduleEntity?

    suspend fun getCurrentStoryDetails(storyIds: List<String>): List<StoryAdditionalDetailsEntity>

    fun getLandingComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>>

    suspend fun getLandingComponentAwait(landingId: String): List<ComponentWithDetailsEntity>

    suspend fun getLandingComponentJunction(landingId: String, componentId: String): LandingComponentJunction?

    fun getRadioScheduleComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>>

    fun getScheduleProgramComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>>

    fun getTopStoriesPrimaryComponent(landingId: String): Flow<List<ComponentWithDetailsEntity>>

    suspend fun insertComponentStoryJunctions(junctions: List<ComponentStoryJunction>)

    suspend fun insertJunction(junctions: List<LandingComponentJunction>)

    suspend fun insertLandingStories(stories: List<StoryLandingInfoEntity>): List<Long>

    suspend fun insertProgrammes(junctions: List<ComponentProgramJunction>, programmes: List<ProgramEntity>)

    suspend fun insertRadioSchedule(radioSchedule: RadioScheduleEntity)

    suspend fun insertRelatedArticles(junctions: List<ComponentRelatedArticleJunction>, relatedArticles: List<RelatedArticleEntity>)

    suspend fun insertSeasons(junctions: List<ComponentSeasonJunction>, seasons: List<SeasonEntity>)

    suspend fun insertStories(junctions: List<ComponentStoryJunction>, stories: List<StoryEntity>)

    suspend fun updateLandingComponentJunction(junction: LandingComponentJunction)

    suspend fun updateLandingStories(stories: List<StoryLandingInfoEntity>): Int

    suspend fun updateStoryDetails(details: StoryAdditionalDetailsEntity): Int

    /**
     * Replaces what is stored for one landing: its component rows are dropped, then each component
     * is written with its linked rows at its position in the list, and rows no longer linked from
     * anywhere are removed.
     */
    suspend fun insertFullComponentTransaction(landingId: String, components: List<ComponentWithDetailsEntity>) {
        clearComponentByLandingId(landingId)
        components.forEachIndexed { index, componentWithDetails ->
            insertJunction(
                listOf(
                    LandingComponentJunction(
                        landingId = landingId,
                        componentId = componentWithDetails.componentEntity.id,
                        fieldCount = componentWithDetails.fieldCount,
                        fieldOffset = componentWithDetails.fieldOffset,
                        order = index,
                        excludeDedupe = componentWithDetails.excludeDedupe,
                        background = componentWithDetails.backgroundColor,
                    )
                )
            )
            insertComponentDetails(componentWithDetails)
        }
        clearObsoleteRows()
    }

    /**
     * Stores the components under the given id, the same way insertFullComponentTransaction stores
     * a landing's components.
     */
    suspend fun insert(landingId: String, components: List<ComponentWithDetailsEntity>) {
        insertFullComponentTransaction(landingId, components)
    }

    /**
     * Rewrites one component of a landing and its linked rows; its place on the landing is kept.
     */
    suspend fun updateComponentTransaction(
        landingId: String,
        componentId: String,
        componentWithDetailsEntity: ComponentWithDetailsEntity,
    ) {
        if (getLandingComponentJunction(landingId, componentId) == null) return
        insertComponentDetails(componentWithDetailsEntity)
        clearObsoleteRows()
    }

    /**
     * Links the given programmes, in list order, to every schedule programme component of the
     * landing, in place of the programmes linked before.
     */
    suspend fun insertFullScheduleProgramToLandingComponent(landingId: String, programmes: List<ProgramEntity>) {
        getLandingComponentAwait(landingId)
            .filter { it.componentEntity.type == ComponentType.SCHEDULE_PROGRAM }
            .forEach { componentWithDetails ->
                val componentId = componentWithDetails.componentEntity.id
                clearProgrammesByComponentId(componentId)
                insertProgrammes(
                    programmes.mapIndexed { index, programme -> ComponentProgramJunction(componentId, programme.guid, index) },
                    programmes
                )
            }
        clearObsoleteProgrammes()
    }

    /**
     * Adds a page of stories after the component's current ones: their ids go after its nids. Only
     * suspending DAO calls are made here (and in the other methods with a body), because they run
     * inside a suspending transaction, where the blocking ones are refused.
     */
    suspend fun appendStoriesToComponent(componentId: String, stories: List<StoryEntity>, junctions: List<ComponentStoryJunction>) {
        val component = getComponent(componentId)
        update(listOf(component.copy(nids = component.nids + stories.map { it.id })))
        insertStories(junctions, stories)
    }

    /**
     * Writes a component row (insert, or update when it is already stored) and replaces its
     * stories, related articles, programmes, seasons and radio schedule.
     */
    private suspend fun insertComponentDetails(componentWithDetails: ComponentWithDetailsEntity) {
        val component = componentWithDetails.componentEntity
        if (insert(listOf(component)).first() == -1L) {
            update(listOf(component))
        }
        clearComponentStoryJunctionByComponentId(component.id)
        val stories = componentWithDetails.stories.map { it.storyEntity }
        insertStories(stories.map { ComponentStoryJunction(component.id, it.id) }, stories)
        clearRelatedArticleByComponentId(component.id)
        // Related articles fetched with no junctions are linked in the order they came.
        val relatedJunctions = componentWithDetails.relatedArticlesJunction.ifEmpty {
            componentWithDetails.relatedArticles.mapIndexed { index, article -> ComponentRelatedArticleJunction(component.id, article.id, index) }
        }
        insertRelatedArticles(relatedJunctions, componentWithDetails.relatedArticles)
        clearProgrammesByComponentId(component.id)
        // Programmes fetched with no junctions (a schedule file's) are linked in the order they came.
        val programmeJunctions = componentWithDetails.programmesJunction.ifEmpty {
            componentWithDetails.programmes.mapIndexed { index, programme -> ComponentProgramJunction(component.id, programme.guid, index) }
        }
        insertProgrammes(programmeJunctions, componentWithDetails.programmes)
        clearSeasonsByComponentId(component.id)
        insertSeasons(
            componentWithDetails.seasons.mapIndexed { index, season ->
                ComponentSeasonJunction(component.id, season.seasonId, index, season.masterId)
            },
            componentWithDetails.seasons
        )
        componentWithDetails.radioScheduleEntity?.let { insertRadioSchedule(it) }
    }

    /**
     * Removes components no landing shows and the rows no component links to any more.
     */
    private suspend fun clearObsoleteRows() {
        clearObsoleteComponents()
        clearObsoleteStories()
        clearObsoleteRelatedArticles()
        clearObsoleteProgrammes()
        clearObsoleteSeasons()
        clearObsoleteRadioSchedule()
    }
}
