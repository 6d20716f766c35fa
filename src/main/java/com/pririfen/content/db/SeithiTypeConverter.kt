/*
 * Converts between entity field types and the values SQLite columns hold, for the database that
 * registers this object. Each converter comes as a pair: a reader from column to field and a
 * writer from field to column. Every list and nested-object pair goes through the shared fromJson
 * and toJson helpers and one Gson instance. A NULL column reads back as null, except in the four
 * list readers, which return an empty list instead.
 */
package com.pririfen.content.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.StoryEntity
import org.threeten.bp.Instant

/**
 * Room type converters for ContentDatabase. Instants are stored as epoch milliseconds; lists and
 * nested objects are stored as JSON text. The *_Impl classes call these functions directly.
 */
object SeithiTypeConverter {

    /**
     * One Gson instance serves every conversion. Gson objects can be shared across threads, so DAO
     * calls running at the same time can all use it.
     */
    private val gson = Gson()

    /**
     * The reified T and the anonymous TypeToken subclass keep the full generic type, for example
     * List<RadioProgrammeEntity>, so Gson builds elements of that class. With a raw List, Gson
     * would fill the list with generic maps instead. A null column returns null without calling
     * Gson.
     */
    private inline fun <reified T> fromJson(value: String?): T? =
        if (value == null) null else gson.fromJson<T>(value, object : TypeToken<T>() {}.type)

    /**
     * A null field is written as a NULL column, not as the JSON text null. An empty list is
     * written as the text [].
     */
    private fun toJson(value: Any?): String? = if (value == null) null else gson.toJson(value)

    /**
     * Example: a stored 1500 reads back as the instant 1.5 seconds after the epoch.
     */
    @TypeConverter
    @JvmStatic
    fun longToInstant(value: Long?): Instant? = value?.let { Instant.ofEpochMilli(it) }

    /**
     * toEpochMilli drops anything finer than a millisecond. An instant 1.5 s plus 999 ns after the
     * epoch is stored as 1500, so it does not read back equal. toEpochMilli throws
     * ArithmeticException for an instant too far from the epoch to fit in a Long of milliseconds.
     */
    @TypeConverter
    @JvmStatic
    fun instantToLong(instant: Instant?): Long? = instant?.toEpochMilli()

    // A NULL column reads back as an empty list; so do the ads and live stream lists below.
    @TypeConverter
    @JvmStatic
    fun stringToStringList(value: String?): List<String> = fromJson<List<String>>(value) ?: emptyList()

    /**
     * Example: listOf("a", "b") is stored as ["a","b"] and reads back as the same list. A null
     * list is stored as NULL, which the reader above turns into an empty list, so after a reload a
     * null list and an empty list look the same.
     */
    @TypeConverter
    @JvmStatic
    fun stringListToString(list: List<String>?): String? = toJson(list)

    /**
     * The radio programme list reader also turns a NULL column into an empty list.
     */
    @TypeConverter
    @JvmStatic
    fun stringToListRadioProgramme(value: String?): List<RadioScheduleEntity.RadioProgrammeEntity> =
        fromJson<List<RadioScheduleEntity.RadioProgrammeEntity>>(value) ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun listRadioProgrammeToString(list: List<RadioScheduleEntity.RadioProgrammeEntity>?): String? = toJson(list)

    @TypeConverter
    @JvmStatic
    fun stringToAdsEntity(value: String?): List<ComponentEntity.AdEntity> =
        fromJson<List<ComponentEntity.AdEntity>>(value) ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun adsEntityToString(list: List<ComponentEntity.AdEntity>?): String? = toJson(list)

    @TypeConverter
    @JvmStatic
    fun stringToLiveStreamBannerEntity(value: String?): List<ComponentEntity.LiveStreamBannerEntity> =
        fromJson<List<ComponentEntity.LiveStreamBannerEntity>>(value) ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun liveStreamBannerEntityToString(list: List<ComponentEntity.LiveStreamBannerEntity>?): String? = toJson(list)

    /**
     * From here on, each reader handles a single nested object and returns null for a NULL column.
     */
    @TypeConverter
    @JvmStatic
    fun stringToComponentProgramme(value: String?): ComponentEntity.ProgrammeEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun componentProgrammeToString(programme: ComponentEntity.ProgrammeEntity?): String? = toJson(programme)

    @TypeConverter
    @JvmStatic
    fun stringtoComponentSeason(value: String?): ComponentEntity.SeasonEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun componentSeasonToString(season: ComponentEntity.SeasonEntity?): String? = toJson(season)

    @TypeConverter
    @JvmStatic
    fun stringToHeroVideoEntity(value: String?): StoryEntity.HeroVideoEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun heroVideoEntityToString(video: StoryEntity.HeroVideoEntity?): String? = toJson(video)

    @TypeConverter
    @JvmStatic
    fun stringToHeroGalleryEntity(value: String?): StoryEntity.HeroGalleryEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun heroGalleryEntityToString(gallery: StoryEntity.HeroGalleryEntity?): String? = toJson(gallery)

    @TypeConverter
    @JvmStatic
    fun stringToHeroImageEntity(value: String?): StoryEntity.HeroImageEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun heroImageEntityToString(image: StoryEntity.HeroImageEntity?): String? = toJson(image)

    /**
     * Room picks a converter by the exact field type. StoryEntity.ProgrammeEntity here and
     * ComponentEntity.ProgrammeEntity above therefore each need their own pair, even though they
     * share a simple name. The same holds for the two SeasonEntity classes.
     */
    @TypeConverter
    @JvmStatic
    fun stringToProgrammeEntity(value: String?): StoryEntity.ProgrammeEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun programmeEntityToString(programme: StoryEntity.ProgrammeEntity?): String? = toJson(programme)

    @TypeConverter
    @JvmStatic
    fun stringToAudioInfo(value: String?): StoryEntity.AudioInfoEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun audioInfoToString(audioInfo: StoryEntity.AudioInfoEntity?): String? = toJson(audioInfo)

    @TypeConverter
    @JvmStatic
    fun stringToProgramInfo(value: String?): StoryEntity.ProgramInfoEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun programInfoToString(programInfo: StoryEntity.ProgramInfoEntity?): String? = toJson(programInfo)

    @TypeConverter
    @JvmStatic
    fun stringToSeason(value: String?): StoryEntity.SeasonEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun seasonToString(season: StoryEntity.SeasonEntity?): String? = toJson(season)

    @TypeConverter
    @JvmStatic
    fun stringToAuthorDetails(value: String?): StoryEntity.AuthorDetailEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun authorDetailsToString(authorDetail: StoryEntity.AuthorDetailEntity?): String? = toJson(authorDetail)

    /**
     * This pair stores SeasonEntity.EpisodeListEntity as JSON text.
     */
    @TypeConverter
    @JvmStatic
    fun stringToResultEntity(value: String?): SeasonEntity.EpisodeListEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun resultEntityToString(results: SeasonEntity.EpisodeListEntity?): String? = toJson(results)

    @TypeConverter
    @JvmStatic
    fun stringToPagerEntity(value: String?): SeasonEntity.PagerEntity? = fromJson(value)

    @TypeConverter
    @JvmStatic
    fun pagerEntityToString(pager: SeasonEntity.PagerEntity?): String? = toJson(pager)
}
