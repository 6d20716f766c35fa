/*
 * Defines the rows of the programme details list. Each row is a data class whose view type is the
 * layout of the holder that shows it. Its bindTo first passes the text size to a ProgramDetailsVH
 * and then passes the row itself to one holder bind method. TopContentItem and PresenterItem take
 * their layout from layoutRes, and the other rows from layoutId.
 */
package routing

import com.pririfen.content.model.Author
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.details.program.ApplePodcastViewHolder
import com.pririfen.ui.main.details.program.AudioInfoViewHolder
import com.pririfen.ui.main.details.program.BriefViewHolder
import com.pririfen.ui.main.details.program.ListenButtonViewHolder
import com.pririfen.ui.main.details.program.ProgramDetailsPresenterListingVH
import com.pririfen.ui.main.details.program.ProgramDetailsTopContentTabletVH
import com.pririfen.ui.main.details.program.ProgramDetailsVH
import com.pririfen.ui.main.details.program.SpaceViewHolder
import com.pririfen.ui.main.details.program.TopContentViewHolder

/** The header: station (as the label), programme name, title and picture. */
data class ProgramDetailsHeader(
    val label: String?,
    val programName: String?,
    val title: String?,
    val imageUrl: String?
) : ProgramDetailsItem() {
    /**
     * The header's view type is the top content holder's layout.
     */
    override fun viewType() = TopContentViewHolder.layoutId
    /**
     * A null textSize is passed on to the holder as it is.
     */
    override fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?) {
        holder.bindTextSize(textSize)
        // The text size is bound first, then the row's content through bindSpecial; every row
        // below keeps this order.
        holder.bindSpecial(this)
    }
}

/** The play/pause button; isPlaying is changed in place when playback starts or stops. */
data class ProgramDetailsListenButton(var isPlaying: Boolean) : ProgramDetailsItem() {
    override fun viewType() = ListenButtonViewHolder.layoutId
    override fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?) {
        holder.bindTextSize(textSize)
        // The listen button is bound through bindAuthors. The method name does not match the row,
        // so its pairing comes from AuthorsItem at the end of the file.
        holder.bindAuthors(this)
    }
}

/** The button that opens the episode in Apple Podcasts. */
data class ProgramDetailsApplePodcast(val url: String?) : ProgramDetailsItem() {
    override fun viewType() = ApplePodcastViewHolder.layoutId
    override fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?) {
        holder.bindTextSize(textSize)
        // The Apple Podcasts row goes to bindTitle, the holder method named for its TitleItem
        // alias.
        holder.bindTitle(this)
    }
}

/** Blank space whose height is a dimension resource. */
data class ProgramDetailsSpace(val height: Int) : ProgramDetailsItem() {
    override fun viewType() = SpaceViewHolder.layoutId
    override fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?) {
        holder.bindTextSize(textSize)
        // The space row goes to bindRelated. The holder reads height from this row.
        holder.bindRelated(this)
    }
}

/** Release date and duration. */
data class ProgramDetailsDateDuration(val releaseDate: String?, val duration: String?) : ProgramDetailsItem() {
    override fun viewType() = AudioInfoViewHolder.layoutId
    override fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?) {
        holder.bindTextSize(textSize)
        // Release date and duration go to bindBanner, which matches their BannerItem alias.
        holder.bindBanner(this)
    }
}

/** The brief (description). */
data class ProgramDetailsBrief(val brief: String?) : ProgramDetailsItem() {
    override fun viewType() = BriefViewHolder.layoutId
    override fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?) {
        holder.bindTextSize(textSize)
        // The brief goes to bindFooter, which matches its FooterItem alias.
        holder.bindFooter(this)
    }
}

/** The tablet header: names, title, brief, picture and presenters in one row. */
data class TopContentItem(
    val isPinned: Boolean,
    val primaryProgramName: String?,
    val programName: String?,
    val title: String?,
    val brief: String?,
    val thumbnailUrl: String?,
    val presenters: List<Author>
) : ProgramDetailsItem() {
    /**
     * This row takes its layout from the tablet top content holder's layoutRes.
     */
    override fun viewType() = ProgramDetailsTopContentTabletVH.layoutRes
    override fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?) {
        holder.bindTextSize(textSize)
        // All the header fields and the presenters reach the holder together in one bindTopContent
        // call.
        holder.bindTopContent(this)
    }
}

/** The presenters of a programme. */
data class PresenterItem(val presenters: List<Author>) : ProgramDetailsItem() {
    /**
     * The presenter row's view type is the presenter listing holder's layoutRes.
     */
    override fun viewType() = ProgramDetailsPresenterListingVH.layoutRes
    override fun bindTo(holder: ProgramDetailsVH, textSize: TextSize?) {
        holder.bindTextSize(textSize)
        holder.bindPresenter(this)
    }
}

/** The names the details holders bind the rows under. */
typealias SpecialItem = ProgramDetailsHeader
/**
 * Each alias only renames a row class, so a value typed by its alias is still that row.
 */
typealias AuthorsItem = ProgramDetailsListenButton
typealias TitleItem = ProgramDetailsApplePodcast
/**
 * StoryListAdapter is one more name for the space row; it is not an adapter.
 */
typealias StoryListAdapter = ProgramDetailsSpace
typealias BannerItem = ProgramDetailsDateDuration
typealias FooterItem = ProgramDetailsBrief
