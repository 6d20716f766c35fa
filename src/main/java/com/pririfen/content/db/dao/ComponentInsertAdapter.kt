/*
 * Writes a ComponentEntity as one row of the `component` table. Room's insert adapter prepares the
 * SQL from createQuery and calls bind for each entity before running the statement, so bind must
 * fill all 31 placeholders in the same order as the column list. Nullable scalars become SQL NULL
 * and booleans become 1 or 0. Nested values (nids, ads, programme, story season, livestream
 * banner) are first turned into text through SeithiTypeConverter, and a null converter result is
 * stored as NULL.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.ComponentEntity
import androidx.sqlite.SQLiteStatement

class ComponentInsertAdapter : EntityInsertAdapter<ComponentEntity>() {
    /**
     * OR IGNORE means that when a row with a conflicting key or unique value already exists,
     * SQLite skips this row without an error and keeps the stored one, so inserting the same id
     * twice changes nothing; ComponentUpdateAdapter holds the matching UPDATE for changing an
     * existing row.
     */
    override fun createQuery(): String = "INSERT OR IGNORE INTO `component` (`id`,`original_id`,`label`,`sub_label`,`label_display`,`type`,`actual_type`,`nids`,`html`,`popup_html`,`view_more_title`,`view_more_url`,`view_more_url_field_id`,`view_more_url_field_type`,`image_url`,`view_mode`,`program`,`program_file`,`landing_page_type`,`spotlight`,`ads_discover`,`ads`,`program_id`,`programme`,`background_color`,`background_image`,`classes`,`story_season`,`uuid`,`english_category`,`livestreams`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices are 1-based and tied to column position, so adding or moving a column in createQuery
     * means shifting every later index here; otherwise values land in the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: ComponentEntity) {
        // id, original_id, actual_type and view_mode are bound without a null check, because
        // bindText takes a non-null String.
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

        // SQLite has no boolean type, so labelDisplay is stored as an integer: true becomes 1 and
        // false becomes 0.
        val _tmp: Int = if (entity.labelDisplay) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.type.toLong())
        statement.bindText(7, entity.actualType)

        // The nids list is stored as one text value, written exactly as the converter returns it;
        // a null return leaves the column NULL.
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

        if (entity.landingPageType == null) {
            statement.bindNull(19)
        } else {
            // landingPageType is widened to Long because bindLong takes a 64-bit value; 3 binds as
            // 3L.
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

        // ads, programme (24), story season (28) and livestream banner (31) follow the same
        // pattern: each is converted to text first, and the column gets NULL when the converter
        // gives null.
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

        val _tmpStorySeason: String? =
            SeithiTypeConverter.componentSeasonToString(entity.storySeason)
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

        // The property is liveStreamBanner but its column is `livestreams`; index 31 is the last
        // placeholder.
        val _tmpLiveStreamBanner: String? =
            SeithiTypeConverter.liveStreamBannerEntityToString(entity.liveStreamBanner)
        if (_tmpLiveStreamBanner == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, _tmpLiveStreamBanner)
        }
    }
}
