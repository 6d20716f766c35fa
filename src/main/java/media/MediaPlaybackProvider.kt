package media

import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.model.RadioProgramme
import com.pririfen.content.model.RadioSchedule
import com.pririfen.content.model.getOnAirProgramme
import com.pririfen.model.MediaPlaybackInfo
import org.threeten.bp.Instant

/**
 * What the playback service plays next, shared by the screens that ask for it and the service:
 * a podcast episode (getPlaybackId) or the radio of a schedule component (getPlaybackInfo), the
 * radio item naming the programme on air by the schedule set last.
 */
class MediaPlaybackProvider {

    private var currentInfo: MediaPlaybackInfo? = null
    private var schedule: RadioSchedule? = null
    private var radioComponentId: String? = null

    fun setSchedule(radioSchedule: RadioSchedule?) {
        schedule = radioSchedule
    }

    fun getCurrentPlaybackInfo(): MediaPlaybackInfo? = currentInfo

    /**
     * Makes the episode the current item and returns its playback id (the episode id).
     */
    fun getPlaybackId(programDetails: ProgramDetails): String {
        val info = MediaPlaybackInfo(
            playbackId = programDetails.id,
            title = programDetails.title,
            subtitle = programDetails.programName,
            description = programDetails.brief,
            sourceUrl = programDetails.audioInfo?.url,
            durationInSeconds = programDetails.audioInfo?.durationInSeconds?.toLong() ?: 0L,
            radioStation = programDetails.radioStation?.firstOrNull().orEmpty(),
            radioComponentId = null,
            isRadio = false,
            isPodcast = true,
        )
        currentInfo = info
        return info.playbackId
    }

    /**
     * Makes the radio of the component the current item, named by the programme on air now.
     */
    fun getPlaybackInfo(radioComponentId: String): MediaPlaybackInfo {
        this.radioComponentId = radioComponentId
        return getPlaybackInfoAt(Instant.now()).also { currentInfo = it }
    }

    /**
     * The radio item at instant: its playback id is the component id, so it stays the same while
     * the programme on air (title, description, duration) changes.
     */
    fun getPlaybackInfoAt(instant: Instant): MediaPlaybackInfo {
        val programme = programmeAt(instant)
        return MediaPlaybackInfo(
            playbackId = radioComponentId.orEmpty(),
            title = programme?.title,
            subtitle = schedule?.channel,
            description = programme?.description,
            sourceUrl = programme?.viewMorePath,
            durationInSeconds = programme?.duration?.let { durationSeconds(it) } ?: 0L,
            radioStation = schedule?.channel.orEmpty(),
            radioComponentId = radioComponentId,
            isRadio = true,
            isPodcast = false,
        )
    }

    /**
     * The programme on air at instant, read as the radio hero reads it (its weekday and time at
     * +8).
     */
    private fun programmeAt(instant: Instant): RadioProgramme? = schedule?.getOnAirProgramme(instant)

    /**
     * duration is "HHMM"; one that is not gives 0.
     */
    private fun durationSeconds(duration: String): Long {
        val hours = duration.take(2).toLongOrNull() ?: return 0L
        val minutes = duration.drop(2).toLongOrNull() ?: return 0L
        return hours * 3600 + minutes * 60
    }
}
