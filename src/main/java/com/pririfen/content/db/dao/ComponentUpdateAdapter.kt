/*
 * Rewrites an existing `component` row from a ComponentEntity. The SET list and binds 1 to 31
 * mirror ComponentInsertAdapter column for column, and placeholder 32 feeds the WHERE clause, so
 * bind must fill all 32 before Room runs the statement. Rows are matched by the entity's current
 * id, and if no row has that id the update touches nothing. OR IGNORE means that a row whose new
 * values would break a constraint is skipped instead of failing the whole statement.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.ComponentEntity
import androidx.sqlite.SQLiteStatement

class ComponentUpdateAdapter : EntityDeleteOrUpdateAdapter<ComponentEntity>() {
    /**
     * The same entity.id feeds both `id = ?` and `WHERE id = ?`, so the key is set to its own
     * value and this statement cannot move a row to a new id; for example, an entity with id "a"
     * only ever updates row "a".
     */
    override fun createQuery(): String = "UPDATE OR IGNORE `component` SET `id` = ?,`original_id` = ?,`label` = ?,`sub_label` = ?,`label_display` = ?,`type` = ?,`actual_type` = ?,`nids` = ?,`html` = ?,`popup_html` = ?,`view_more_title` = ?,`view_more_url` = ?,`view_more_url_field_id` = ?,`view_more_url_field_type` = ?,`image_url` = ?,`view_mode` = ?,`program` = ?,`program_file` = ?,`landing_page_type` = ?,`spotlight` = ?,`ads_discover` = ?,`ads` = ?,`program_id` = ?,`programme` = ?,`background_color` = ?,`background_image` = ?,`classes` = ?,`story_season` = ?,`uuid` = ?,`english_category` = ?,`livestreams` = ? WHERE `id` = ?"

    /**
     * Each index matches its position in the SET list. A new column has to be added both here and
     * in the insert adapter, and the WHERE placeholder then moves past 32.
     */
    override fun bind(statement: SQLiteStatement, entity: ComponentEntity) {
        statement.bindText(1, entity.id)

        statement.bindText(2, entity.originalId)

        if (entity.label == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, entity.label)
        }
        if (entity.subLabel == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.subLabel)
        }
        // labelDisplay is written as the integer 1 or 0, since SQLite has no boolean storage
        // class.
        val _tmp: Int = if (entity.labelDisplay) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.type.toLong())
        statement.bindText(7, entity.actualType)
        // The converter-backed columns (8, 22, 24, 28, 31) use the same SeithiTypeConverter
        // functions as the insert path, so both paths write the same text form for the same value.
        val _tmpNids: String? = SeithiTypeConverter.stringListToString(entity.nids)
        if (_tmpNids == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpNids)
        }
        if (entity.html == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, entity.html)
        }
        if (entity.popUpHtml == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, entity.popUpHtml)
        }
        if (entity.viewMoreTitle == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, entity.viewMoreTitle)
        }
        if (entity.viewMoreUrl == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, entity.viewMoreUrl)
        }
        if (entity.viewMoreUrlFieldId == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, entity.viewMoreUrlFieldId)
        }
        if (entity.viewMoreUrlFieldType == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, entity.viewMoreUrlFieldType)
        }
        if (entity.imageUrl == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, entity.imageUrl)
        }
        statement.bindText(16, entity.viewMode)
        if (entity.program == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, entity.program)
        }
        if (entity.programFile == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, entity.programFile)
        }
        // The update writes every column, so a null landingPageType, like any other null property,
        // overwrites the stored value with NULL.
        if (entity.landingPageType == null) {
            statement.bindNull(19)
        } else {
            statement.bindLong(19, entity.landingPageType.toLong())
        }
        if (entity.spotlightJson == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, entity.spotlightJson)
        }
        if (entity.adsDiscoverJson == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, entity.adsDiscoverJson)
        }
        val _tmpAds: String? = SeithiTypeConverter.adsEntityToString(entity.ads)
        if (_tmpAds == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, _tmpAds)
        }
        if (entity.programId == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, entity.programId)
        }
        val _tmpProgramme: String? = SeithiTypeConverter.componentProgrammeToString(entity.programme)
        if (_tmpProgramme == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, _tmpProgramme)
        }
        if (entity.backgroundColor == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, entity.backgroundColor)
        }
        if (entity.backgroundImage == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, entity.backgroundImage)
        }
        if (entity.classes == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, entity.classes)
        }
        val _tmpStorySeason: String? = SeithiTypeConverter.componentSeasonToString(entity.storySeason)
        if (_tmpStorySeason == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpStorySeason)
        }
        if (entity.uuid == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, entity.uuid)
        }
        if (entity.englishCategory == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, entity.englishCategory)
        }
        val _tmpLiveStreamBanner: String? = SeithiTypeConverter.liveStreamBannerEntityToString(entity.liveStreamBanner)
        if (_tmpLiveStreamBanner == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, _tmpLiveStreamBanner)
        }
        // Placeholder 32 is the WHERE key; if it were left unbound it would be NULL, and `id =
        // NULL` matches no row.
        statement.bindText(32, entity.id)
    }
}
