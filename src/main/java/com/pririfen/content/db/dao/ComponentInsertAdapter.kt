package com.pririfen.content.db.dao

import androidx.room.h_2
import com.pririfen.content.db.SeithiTypeConverter
import com.pririfen.content.db.entity.ComponentEntity
import x2.d_2

/**
 * Writes a ComponentEntity into the component table. Bind indices follow the column order in the
 * query, so adding or moving a column means renumbering every later index here and in
 * ComponentUpdateAdapter.
 */
class ComponentInsertAdapter : h_2<ComponentEntity>() {
    /**
     * INSERT OR IGNORE keeps an existing row whose key conflicts and silently drops the new
     * values, so changes to a stored component must go through ComponentUpdateAdapter. The query
     * has 31 columns and 31 placeholders.
     */
    override fun createQuery(): String = "INSERT OR IGNORE INTO `component` (`id`,`original_id`,`label`,`sub_label`,`label_display`,`type`,`actual_type`,`nids`,`html`,`popup_html`,`view_more_title`,`view_more_url`,`view_more_url_field_id`,`view_more_url_field_type`,`image_url`,`view_mode`,`program`,`program_file`,`landing_page_type`,`spotlight`,`ads_discover`,`ads`,`program_id`,`programme`,`background_color`,`background_image`,`classes`,`story_season`,`uuid`,`english_category`,`livestreams`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: d_2, entity: ComponentEntity) {
        // id, original_id, actual_type and view_mode are bound with no null branch, so the entity
        // must always carry them.
        statement.H(1, entity.id)
        statement.H(2, entity.originalId)

        if (entity.label == null) {
            statement.j(3)
        } else {
            statement.H(3, entity.label)
        }

        if (entity.subLabel == null) {
            statement.j(4)
        } else {
            statement.H(4, entity.subLabel)
        }

        // The flag is stored as an integer: true becomes 1 and false becomes 0.
        val _tmp: Int = if (entity.labelDisplay) 1 else 0
        statement.i(5, _tmp.toLong())
        statement.i(6, entity.type.toLong())
        statement.H(7, entity.actualType)

        // The converter's result may be null, so it gets the same null check as the plain nullable
        // fields. The converter's output, not the list itself, is what lands in the nids column.
        val _tmpNids: String? = SeithiTypeConverter.stringListToString(entity.nids)
        if (_tmpNids == null) {
            statement.j(8)
        } else {
            statement.H(8, _tmpNids)
        }

        if (entity.html == null) {
            statement.j(9)
        } else {
            statement.H(9, entity.html)
        }

        if (entity.popUpHtml == null) {
            statement.j(10)
        } else {
            statement.H(10, entity.popUpHtml)
        }

        if (entity.viewMoreTitle == null) {
            statement.j(11)
        } else {
            statement.H(11, entity.viewMoreTitle)
        }

        if (entity.viewMoreUrl == null) {
            statement.j(12)
        } else {
            statement.H(12, entity.viewMoreUrl)
        }

        if (entity.viewMoreUrlFieldId == null) {
            statement.j(13)
        } else {
            statement.H(13, entity.viewMoreUrlFieldId)
        }

        if (entity.viewMoreUrlFieldType == null) {
            statement.j(14)
        } else {
            statement.H(14, entity.viewMoreUrlFieldType)
        }

        if (entity.imageUrl == null) {
            statement.j(15)
        } else {
            statement.H(15, entity.imageUrl)
        }

        statement.H(16, entity.viewMode)

        if (entity.program == null) {
            statement.j(17)
        } else {
            statement.H(17, entity.program)
        }

        if (entity.programFile == null) {
            statement.j(18)
        } else {
            statement.H(18, entity.programFile)
        }

        if (entity.landingPageType == null) {
            statement.j(19)
        } else {
            // landing_page_type is the only nullable column here written as an integer.
            statement.i(19, entity.landingPageType.toLong())
        }

        if (entity.spotlightJson == null) {
            statement.j(20)
        } else {
            statement.H(20, entity.spotlightJson)
        }

        if (entity.adsDiscoverJson == null) {
            statement.j(21)
        } else {
            statement.H(21, entity.adsDiscoverJson)
        }

        // ads, programme, story season and live streams all go through the converter first, and
        // each result is null-checked separately.
        val _tmpAds: String? = SeithiTypeConverter.adsEntityToString(entity.ads)
        if (_tmpAds == null) {
            statement.j(22)
        } else {
            statement.H(22, _tmpAds)
        }

        if (entity.programId == null) {
            statement.j(23)
        } else {
            statement.H(23, entity.programId)
        }

        val _tmpProgramme: String? = SeithiTypeConverter.componentProgrammeToString(entity.programme)
        if (_tmpProgramme == null) {
            statement.j(24)
        } else {
            statement.H(24, _tmpProgramme)
        }

        if (entity.backgroundColor == null) {
            statement.j(25)
        } else {
            statement.H(25, entity.backgroundColor)
        }

        if (entity.backgroundImage == null) {
            statement.j(26)
        } else {
            statement.H(26, entity.backgroundImage)
        }

        if (entity.classes == null) {
            statement.j(27)
        } else {
            statement.H(27, entity.classes)
        }

        val _tmpStorySeason: String? =
            SeithiTypeConverter.componentSeasonToString(entity.storySeason)
        if (_tmpStorySeason == null) {
            statement.j(28)
        } else {
            statement.H(28, _tmpStorySeason)
        }

        if (entity.uuid == null) {
            statement.j(29)
        } else {
            statement.H(29, entity.uuid)
        }

        if (entity.englishCategory == null) {
            statement.j(30)
        } else {
            statement.H(30, entity.englishCategory)
        }

        // The livestreams column holds the converted liveStreamBanner field, so the column and
        // property names differ.
        val _tmpLiveStreamBanner: String? =
            SeithiTypeConverter.liveStreamBannerEntityToString(entity.liveStreamBanner)
        if (_tmpLiveStreamBanner == null) {
            statement.j(31)
        } else {
            statement.H(31, _tmpLiveStreamBanner)
        }
    }
}
