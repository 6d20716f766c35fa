/*
 * Room loads a component row together with its linked stories, seasons, related articles,
 * programmes, radio schedule and live stream rows, and reads four extra columns straight from the
 * query result. Articles and programmes are reached through junction tables. The junction rows are
 * also loaded as lists of their own, so each link's order value is at hand. The sorted getters
 * then reorder the loaded lists: stories and seasons by position in the component's nids, and
 * articles and programmes by junction order.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class ComponentWithDetailsEntity(
    @Embedded val componentEntity: ComponentEntity,
    @Relation(
        parentColumn = "nids",
        entityColumn = "id",
    )
    val stories: List<StoryWithLiveEventEntity> = emptyList(),
    @Relation(
        entity = RelatedArticleEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ComponentRelatedArticleJunction::class,
            parentColumn = "componentId",
            entityColumn = "relatedArticleId"
        ),
    )
    val relatedArticles: List<RelatedArticleEntity> = emptyList(),
    @Relation(
        entity = ProgramEntity::class,
        parentColumn = "id",
        entityColumn = "guid",
        associateBy = Junction(
            value = ComponentProgramJunction::class,
            parentColumn = "componentId",
            entityColumn = "programId"
        ),
    )
    val programmes: List<ProgramEntity> = emptyList(),
    @Relation(
        entity = ComponentProgramJunction::class,
        parentColumn = "id",
        entityColumn = "componentId",
    )
    val programmesJunction: List<ComponentProgramJunction> = emptyList(),
    @Relation(
        entity = ComponentRelatedArticleJunction::class,
        parentColumn = "id",
        entityColumn = "componentId",
    )
    val relatedArticlesJunction: List<ComponentRelatedArticleJunction> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "nid"
    )
    val radioScheduleEntity: RadioScheduleEntity? = null,
    @Relation(
        parentColumn = "nids",
        entityColumn = "id"
    )
    val seasons: List<SeasonEntity> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    val liveStream: List<LiveStreamEntity>? = null,
    @Relation(
        parentColumn = "id",
        entityColumn = "id"
    )
    val liveStreamRecurringEvent: List<LiveStreamRecurringEventEntity>? = null,
    @ColumnInfo(name = "fieldCount") val fieldCount: Int?,
    @ColumnInfo(name = "fieldOffset") val fieldOffset: Int?,
    @ColumnInfo(name = "excludeDedupe") val excludeDedupe: Boolean,
    @ColumnInfo(name = "background_color") val backgroundColor: String?,
) {
    val sortedStories: List<StoryWithLiveEventEntity>
        get() {
            // Recomputed on every access, since this is a custom getter with no cached field.
            return stories.sortedBy {
                val index = componentEntity.nids.indexOf(it.storyEntity.id)

                // Ids missing from nids rank last, and sortedBy is stable, so those rows keep
                // their loaded order; for example, nids [7, 3] with stories 3, 9, 7 gives 7, 3, 9.
                if (index == -1) Integer.MAX_VALUE else index
            }
        }

    val sortedSeasons: List<SeasonEntity>
        get() {
            return seasons.sortedBy {
                val index = componentEntity.nids.indexOf(it.id)
                // Same rule as for stories: ids not in nids sort last.
                if (index == -1) Int.MAX_VALUE else index
            }
        }


    val sortedRelatedArticle: List<RelatedArticleEntity>
        get() {
            // Each article ranks by the order of its junction row; first throws
            // NoSuchElementException if an article has no matching row.
            return relatedArticles.sortedBy { oMember ->
                relatedArticlesJunction.first {
                    it.relatedArticleId == oMember.id
                }.order
            }
        }

    val sortedProgrammes: List<ProgramEntity>
        get() {
            // Programmes match junction rows by guid against programId; a missing row throws as
            // for articles.
            return programmes.sortedBy { eMember ->
                programmesJunction.first {
                    it.programId == eMember.guid
                }.order
            }
        }
}
