/*
 * Builds the navigation actions that move between the app's screens. Each static factory returns a
 * NavDirections object that pairs an int action id from ResourceIds with a Bundle of arguments.
 * Each nested class keeps its arguments in a public HashMap, keyed by the same strings it later
 * writes to the Bundle. Constructors store the values passed in, chained setters add optional
 * flags, and getArguments copies the map into a new Bundle, writing a default for each optional
 * flag the map lacks. Getters read back from the same map, and so do equals, hashCode and toString
 * in the classes that define them.
 */
package app.resources;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pririfen.content.model.SectionMenu;
import com.pririfen.ui.main.details.model.SwipeArticleStory;
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so it works as a container for the factories
 * and nested direction types. Nothing in this code creates an instance of it.
 */
public abstract class AppNavDirections {
    /**
     * Returns directions that carry only the video id. isAutoPlay stays unset, so the Bundle
     * reports false unless the caller chains setAutoPlay. A null id throws
     * IllegalArgumentException from the constructor.
     */
    public static OpenVideoDetails openVideoDetails(String videoId) {

        return new OpenVideoDetails(videoId);
    }

    /**
     * This action has no arguments, so it uses the library's ActionOnlyNavDirections, whose Bundle
     * is empty. This code passes nothing but the id. Whatever happens to the back stack depends on
     * how that id is used when navigating.
     */
    public static NavDirections openHomeFragmentAndClearStack() {

        return new ActionOnlyNavDirections(ResourceIds.openHomeFragmentAndClearStack);
    }

    /**
     * The station is required, and a null one throws in the constructor. showToolBar is left unset
     * and becomes true in the Bundle.
     */
    public static OpenProgramListing openProgramListing(Station station) {

        return new OpenProgramListing(station);
    }

    /**
     * Takes no arguments. The Bundle holds showToolBar=true unless the key was put into the public
     * arguments map directly, because the class offers no setter for it.
     */
    public static OpenVodAllVideo openVodAllVideo() {

        return new OpenVodAllVideo();
    }

    /**
     * Same shape as openVodAllVideo: no arguments, and showToolBar reaches the Bundle as true
     * unless the map was filled by hand.
     */
    public static OpenPodCastListing openPodCastListing() {

        return new OpenPodCastListing();
    }

    /**
     * Requires a SectionMenu. isDeepLinkSection starts unset and the Bundle reports false for it
     * until setDeepLinkSection is chained on the result.
     */
    public static OpenSectionLanding openSectionLanding(SectionMenu section) {

        return new OpenSectionLanding(section);
    }

    /**
     * Both strings are required and are checked in argument order. A null componentId throws
     * before shareUrl is checked.
     */
    public static OpenGlobalMeListenPlayer openGlobalMeListenPlayer(String componentId, String shareUrl) {

        return new OpenGlobalMeListenPlayer(componentId, shareUrl);
    }

    /**
     * Returns directions whose five optional flags are all unset. getArguments then writes false
     * for isVideoProgram, isCategory and isDeepLinkTopic, and true for needToFetchTrending and
     * showToolBar.
     */
    public static OpenTopicLanding openTopicLanding(String topicId) {

        return new OpenTopicLanding(topicId);
    }

    /** The topic landing opened for a category (the latest-news list calls it by this name). */
    public static OpenTopicLanding openCategoryLanding(String topicId) {
        // Forwards unchanged, so the isCategory key is not set at all. A caller that wants the
        // category flag must still chain setCategory, setIsCategory or withLive on the result.
        return openTopicLanding(topicId);
    }

    /**
     * isSingleArticle has no setter and becomes true in the Bundle. scrollToLiveBlog and
     * isDeepLinkArticle become false until their setters are chained.
     */
    public static OpenArticleDetails openArticleDetails(String id) {

        return new OpenArticleDetails(id);
    }

    /**
     * No arguments, so an ActionOnlyNavDirections with an empty Bundle is enough, as in
     * openHomeFragmentAndClearStack.
     */
    public static NavDirections openManageInterests() {

        return new ActionOnlyNavDirections(ResourceIds.openManageInterests);
    }

    /**
     * Unlike most factories here, this one accepts a null id. The constructor stores it without a
     * check, and getArguments then writes the id key with a null string.
     */
    public static OpenDiscoverLanding openDiscoverLanding(String id) {

        return new OpenDiscoverLanding(id);
    }

    /**
     * Also accepts a null id. The resulting Bundle adds showToolBar=true, because this class has
     * no setter for that key.
     */
    public static OpenListenLanding openListenLanding(String id) {

        return new OpenListenLanding(id);
    }

    /**
     * Builds directions with no id key at all. getArguments still writes id with a null value, so
     * the receiving screen finds the key in either case. Chain setId to supply one.
     */
    public static OpenRadioSchedule openRadioSchedule() {

        return new OpenRadioSchedule();
    }

    /**
     * Requires a non-null id, checked in the constructor. The Bundle carries that id and nothing
     * else.
     */
    public static OpenProgramDetails openProgramDetails(String id) {

        return new OpenProgramDetails(id);
    }

    /**
     * Same pattern as openDiscoverLanding: a nullable id stored as given and written to the Bundle
     * even when it is null.
     */
    public static OpenWatchLanding openWatchLanding(String id) {

        return new OpenWatchLanding(id);
    }

    /**
     * No arguments. The Bundle holds only showToolBar, which is true unless the key was put into
     * the map directly.
     */
    public static OpenVodListing openVodListing() {

        return new OpenVodListing();
    }

    /**
     * landingId is required, and a null one throws IllegalArgumentException before the directions
     * exist.
     */
    public static OpenWatchProgramLanding openWatchProgramLanding(String landingId) {

        return new OpenWatchProgramLanding(landingId);
    }

    /**
     * Requires a non-null id. Apart from the action id returned by getActionId, this matches
     * openProgramDetails.
     */
    public static OpenAudioDetails openAudioDetails(String id) {

        return new OpenAudioDetails(id);
    }

    /**
     * The story object is required. It is only put into the Bundle when getArguments runs, and the
     * type check there decides whether it goes in as Parcelable or Serializable.
     */
    public static OpenArticleSwipe openArticleSwipe(SwipeArticleStory swipeArticleStory) {

        return new OpenArticleSwipe(swipeArticleStory);
    }

    /**
     * url is checked and stored first, then site. Either one being null throws
     * IllegalArgumentException.
     */
    public static OpenCiaWidgetPlaceholder openCiaWidgetPlaceholder(String url, String site) {

        return new OpenCiaWidgetPlaceholder(url, site);
    }

    /** The same action under the name the section landing uses. */
    public static OpenWordPoemDetail openWordPoemDetails(String id) {
        // Forwards to openWordPoemDetail, so isPoem stays unset and the Bundle reports false until
        // setPoem or setIsPoem is chained.
        return openWordPoemDetail(id);
    }

    /** The word or poem details, under the name the listen landing calls. */
    public static OpenWordPoemDetail openWordDetails(String id) {
        // Reaches the constructor through two forwarding calls, openWordPoemDetails and then
        // openWordPoemDetail. Anything added to either of those also affects this method.
        return openWordPoemDetails(id);
    }

    public static OpenWordPoemDetail openWordPoemDetail(String id) {

        // The only factory that actually builds OpenWordPoemDetail. The two aliases above both end
        // here.
        return new OpenWordPoemDetail(id);
    }

    public static OpenInAppWebView openInAppWebView(String url) {

        // The url is required. Both optional flags, showToolbar and IsDarkModeEnabled, become true
        // in the Bundle when unset.
        return new OpenInAppWebView(url);
    }

    public static OpenAuthorLanding openAuthorLanding(String authorId) {

        // authorId is required. isDeepLinkAuthor becomes false and showToolBar becomes true in the
        // Bundle, since neither has a setter.
        return new OpenAuthorLanding(authorId);
    }

    public static OpenScheduleProgram openScheduleProgram(String landingId, String programFile) {

        // programFile may be null. It is stored as given and written to the Bundle as a null
        // string. showToolbar becomes true unless setShowToolbar is chained.
        return new OpenScheduleProgram(landingId, programFile);
    }

    /**
     * Directions for ResourceIds.openVideoDetails with a required videoId and an optional
     * isAutoPlay flag that defaults to false.
     */
    public static class OpenVideoDetails implements NavDirections {
        /**
         * Raw-typed map behind every accessor in the class. It is public and mutable, so anything
         * put into it directly also reaches the Bundle and changes what equals and hashCode see.
         */
        public final HashMap arguments = new HashMap<>();

        public OpenVideoDetails(@NonNull String videoId) {
            // @NonNull is only a hint for tools. This check enforces it at run time and fails
            // fast, instead of letting a null id reach the Bundle.
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("videoId", videoId);
        }

        /**
         * Returns this so the call can chain off the factory, as in
         * openVideoDetails(id).setAutoPlay(true). A second call overwrites the first value.
         */
        @NonNull
        public OpenVideoDetails setAutoPlay(boolean autoPlay) {
            this.arguments.put("isAutoPlay", autoPlay);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle on every call, so changing the returned Bundle does not write back into
            // arguments, and two calls give independent copies.
            Bundle __outBundle = new Bundle();

            // The constructor always puts videoId. The presence check only matters if the key was
            // later removed through the public map.
            if (this.arguments.containsKey("videoId")) {
                String videoId = (String) this.arguments.get("videoId");
                __outBundle.putString("videoId", videoId);
            }

            // The boxed Boolean is unboxed here. When the key is absent the else branch still
            // writes false, so the receiving screen finds the key without needing its own default.
            if (this.arguments.containsKey("isAutoPlay")) {
                boolean isAutoPlay = (boolean) this.arguments.get("isAutoPlay");
                __outBundle.putBoolean("isAutoPlay", isAutoPlay);
            } else {
                __outBundle.putBoolean("isAutoPlay", false);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            // The id comes from ResourceIds. equals and hashCode both include it, so directions to
            // different actions never compare equal.
            return ResourceIds.openVideoDetails;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getVideoId() {
            return (String) this.arguments.get("videoId");
        }

        @SuppressWarnings("unchecked")
        public boolean isAutoPlay() {
            // Uses the same false default as getArguments, so the getter and the Bundle agree when
            // setAutoPlay was never called.
            return this.arguments.containsKey("isAutoPlay") ? (boolean) this.arguments.get("isAutoPlay") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenVideoDetails that = (OpenVideoDetails) object;
                if (this.arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
                    return false;
                } else if (this.getVideoId() != null ? !this.getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
                    return false;
                } else if (this.arguments.containsKey("isAutoPlay") != that.arguments.containsKey("isAutoPlay")) {
                    return false;
                } else if (this.isAutoPlay() != that.isAutoPlay()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getVideoId() != null ? this.getVideoId().hashCode() : 0);
            result = 31 * result + (this.isAutoPlay() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints getter values, so an unset isAutoPlay shows as false and looks the same as an
            // explicit false.
            return "OpenVideoDetails(actionId=" + this.getActionId() + "){videoId=" + this.getVideoId() + ", isAutoPlay=" + this.isAutoPlay() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openProgramListing. They carry a required Station object and a
     * showToolBar flag that defaults to true.
     */
    public static class OpenProgramListing implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        /**
         * The null check comes before the put, so the map never holds a null station from this
         * constructor.
         */
        public OpenProgramListing(@NonNull Station station) {
            if (station == null) {
                throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("station", station);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            // The cast back to Station cannot fail for values stored by the constructor. A foreign
            // object put into the public map under this key would throw ClassCastException here.
            if (this.arguments.containsKey("station")) {
                Station station = (Station) this.arguments.get("station");
                // Chooses the Bundle method from the declared class Station, not from the runtime
                // object. If Station is Parcelable, or the value is null, it goes in with
                // putParcelable. Otherwise Station must be Serializable, or
                // UnsupportedOperationException is thrown when the Bundle is built rather than
                // when the directions are created.
                if (!Parcelable.class.isAssignableFrom(Station.class) && station != null) {
                    if (!Serializable.class.isAssignableFrom(Station.class)) {
                        throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    // Serializable.class.cast checks the object at run time. The outer cast only
                    // satisfies the putSerializable parameter type.
                    __outBundle.putSerializable("station", (Serializable) Serializable.class.cast(station));

                } else {
                    // A null station passes through Class.cast unchanged and is stored as a null
                    // Parcelable under the key. Otherwise the object must really implement
                    // Parcelable, or the cast throws.
                    __outBundle.putParcelable("station", Parcelable.class.cast(station));
                }
            }

            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                // No setter writes showToolBar in this class, so this default of true is what the
                // receiving screen sees unless the map was filled directly.
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openProgramListing;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Station getStation() {
            return (Station) this.arguments.get("station");
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolBar() {
            // Matches the true default used by getArguments.
            return this.arguments.containsKey("showToolBar") ? (boolean) this.arguments.get("showToolBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenProgramListing that = (OpenProgramListing) object;
                if (this.arguments.containsKey("station") != that.arguments.containsKey("station")) {
                    return false;
                } else if (this.getStation() != null ? !this.getStation().equals(that.getStation()) : that.getStation() != null) {
                    return false;
                } else if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                    return false;
                } else if (this.isShowToolBar() != that.isShowToolBar()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getStation() != null ? this.getStation().hashCode() : 0);
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenProgramListing(actionId=" + this.getActionId() + "){station=" + this.getStation() + ", showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Directions with no required argument. The only value is showToolBar, which reads as true
     * unless the key is in the map.
     */
    public static class OpenVodAllVideo implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenVodAllVideo() {
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                // Default for the missing key. With no setter in this class, this branch is the
                // normal path.
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openVodAllVideo;
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolBar() {
            return this.arguments.containsKey("showToolBar") ? (boolean) this.arguments.get("showToolBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenVodAllVideo that = (OpenVodAllVideo) object;
                // Presence is compared before value. A map that explicitly holds showToolBar=true
                // is not equal to an empty one, although both produce the same Bundle.
                if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                    return false;
                } else if (this.isShowToolBar() != that.isShowToolBar()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * With the key absent, isShowToolBar is true: 31*1+1=32, then 31*32=992 plus the action
         * id. So every default instance has the same hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenVodAllVideo(actionId=" + this.getActionId() + "){showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Same shape as OpenVodAllVideo, differing only in its action id. Because equals compares
     * classes first, an instance of one class never equals an instance of the other.
     */
    public static class OpenPodCastListing implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenPodCastListing() {
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openPodCastListing;
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolBar() {
            return this.arguments.containsKey("showToolBar") ? (boolean) this.arguments.get("showToolBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenPodCastListing that = (OpenPodCastListing) object;
                if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                    return false;
                } else if (this.isShowToolBar() != that.isShowToolBar()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same folding as OpenVodAllVideo: 992 plus this class's action id when showToolBar is
            // unset.
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenPodCastListing(actionId=" + this.getActionId() + "){showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openSectionLanding. They carry a required SectionMenu and an
     * isDeepLinkSection flag.
     */
    public static class OpenSectionLanding implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenSectionLanding(@NonNull SectionMenu section) {
            if (section == null) {
                throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("section", section);
        }

        @NonNull
        public OpenSectionLanding setDeepLinkSection(boolean deepLinkSection) {
            this.arguments.put("isDeepLinkSection", deepLinkSection);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            // The section is always present after the constructor unless it was removed through
            // the public map.
            if (this.arguments.containsKey("section")) {
                SectionMenu section = (SectionMenu) this.arguments.get("section");
                // Same type-based choice as for Station: Parcelable when SectionMenu is Parcelable
                // or the value is null, otherwise Serializable, else UnsupportedOperationException
                // when the Bundle is built.
                if (!Parcelable.class.isAssignableFrom(SectionMenu.class) && section != null) {
                    if (!Serializable.class.isAssignableFrom(SectionMenu.class)) {
                        throw new UnsupportedOperationException(SectionMenu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    __outBundle.putSerializable("section", (Serializable) Serializable.class.cast(section));

                } else {
                    __outBundle.putParcelable("section", Parcelable.class.cast(section));
                }
            }

            if (this.arguments.containsKey("isDeepLinkSection")) {
                boolean isDeepLinkSection = (boolean) this.arguments.get("isDeepLinkSection");
                __outBundle.putBoolean("isDeepLinkSection", isDeepLinkSection);
            } else {
                // The Bundle reports false when setDeepLinkSection was never called.
                __outBundle.putBoolean("isDeepLinkSection", false);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openSectionLanding;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SectionMenu getSection() {
            return (SectionMenu) this.arguments.get("section");
        }

        @SuppressWarnings("unchecked")
        public boolean isDeepLinkSection() {
            return (boolean) this.arguments.get("isDeepLinkSection");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenSectionLanding that = (OpenSectionLanding) object;
                if (this.arguments.containsKey("section") != that.arguments.containsKey("section")) {
                    return false;
                } else if (this.getSection() != null ? !this.getSection().equals(that.getSection()) : that.getSection() != null) {
                    return false;
                } else if (this.arguments.containsKey("isDeepLinkSection") != that.arguments.containsKey("isDeepLinkSection")) {
                    return false;
                } else if (this.isDeepLinkSection() != that.isDeepLinkSection()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // SectionMenu's hash comes first, then the flag as 1 or 0, then the action id, each
            // step multiplied by 31.
            result = 31 * result + (this.getSection() != null ? this.getSection().hashCode() : 0);
            result = 31 * result + (this.isDeepLinkSection() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenSectionLanding(actionId=" + this.getActionId() + "){section=" + this.getSection() + ", isDeepLinkSection=" + this.isDeepLinkSection() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openGlobalMeListenPlayer. They carry two required strings,
     * componentId and shareUrl, and no flags.
     */
    public static class OpenGlobalMeListenPlayer implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        /**
         * componentId is stored before shareUrl is checked. A throw from the second check still
         * aborts construction, so the caller never receives an instance holding only one of them.
         */
        public OpenGlobalMeListenPlayer(@NonNull String componentId, @NonNull String shareUrl) {
            if (componentId == null) {
                throw new IllegalArgumentException("Argument \"componentId\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("componentId", componentId);

            if (shareUrl == null) {
                throw new IllegalArgumentException("Argument \"shareUrl\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("shareUrl", shareUrl);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            // Both keys are always present after construction, so each branch writes its string,
            // and the Bundle ends up with exactly two entries.
            if (this.arguments.containsKey("componentId")) {
                String componentId = (String) this.arguments.get("componentId");
                __outBundle.putString("componentId", componentId);
            }

            if (this.arguments.containsKey("shareUrl")) {
                String shareUrl = (String) this.arguments.get("shareUrl");
                __outBundle.putString("shareUrl", shareUrl);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openGlobalMeListenPlayer;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getComponentId() {
            return (String) this.arguments.get("componentId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getShareUrl() {
            return (String) this.arguments.get("shareUrl");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenGlobalMeListenPlayer that = (OpenGlobalMeListenPlayer) object;
                // Compares componentId first, then shareUrl, each by presence and then by
                // null-aware equals. Any mismatch returns false before the action id is checked.
                if (this.arguments.containsKey("componentId") != that.arguments.containsKey("componentId")) {
                    return false;
                } else if (this.getComponentId() != null ? !this.getComponentId().equals(that.getComponentId()) : that.getComponentId() != null) {
                    return false;
                } else if (this.arguments.containsKey("shareUrl") != that.arguments.containsKey("shareUrl")) {
                    return false;
                } else if (this.getShareUrl() != null ? !this.getShareUrl().equals(that.getShareUrl()) : that.getShareUrl() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With both strings present and hashes a and b, the result is 31*(31*(31+a)+b) plus
            // the action id, in wrapping int arithmetic.
            result = 31 * result + (this.getComponentId() != null ? this.getComponentId().hashCode() : 0);
            result = 31 * result + (this.getShareUrl() != null ? this.getShareUrl().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenGlobalMeListenPlayer(actionId=" + this.getActionId() + "){componentId=" + this.getComponentId() + ", shareUrl=" + this.getShareUrl() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openTopicLanding. They carry a required topicId and five
     * booleans. Several setter names are aliases, and every alias writes one of only two keys,
     * isVideoProgram or isCategory.
     */
    public static class OpenTopicLanding implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        /**
         * A null topicId throws here, so the topicId key is present on every instance built
         * through this constructor.
         */
        public OpenTopicLanding(@NonNull String topicId) {
            if (topicId == null) {
                throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("topicId", topicId);
        }

        /**
         * The only writer of isVideoProgram. setIsRelatedStory, setIsTopic, setIsVideoProgram,
         * withAutoPlay and setIsProgram all end here, so whichever is called last wins. For
         * example, setIsTopic(true).setIsProgram(false) leaves isVideoProgram false.
         */
        @NonNull
        public OpenTopicLanding setVideoProgram(boolean videoProgram) {
            this.arguments.put("isVideoProgram", videoProgram);
            return this;
        }

        /**
         * The only writer of isCategory. setIsCategory and withLive also end here, so the last
         * call among the three decides the value.
         */
        @NonNull
        public OpenTopicLanding setCategory(boolean category) {
            this.arguments.put("isCategory", category);
            return this;
        }

        /** The same argument as setVideoProgram, under the name the home screens call it by. */
        @NonNull
        public OpenTopicLanding setIsRelatedStory(boolean isRelatedStory) {
            return setVideoProgram(isRelatedStory);
        }

        /** The header-mode flag again, under the name the section landing calls it by. */
        @NonNull
        public OpenTopicLanding setIsTopic(boolean isTopic) {
            return setVideoProgram(isTopic);
        }

        @NonNull
        public OpenTopicLanding setIsCategory(boolean isCategory) {
            // Straight forward to setCategory. It shares the isCategory key with withLive.
            return setCategory(isCategory);
        }

        @NonNull
        public OpenTopicLanding setIsVideoProgram(boolean isVideoProgram) {
            // Straight forward to setVideoProgram, the same key that five other setter names
            // write.
            return setVideoProgram(isVideoProgram);
        }

        /** The program flag again, under the name the not-found page calls it by. */
        @NonNull
        public OpenTopicLanding withAutoPlay(boolean autoPlay) {
            return setVideoProgram(autoPlay);
        }

        /** The category flag again, under the name the not-found page calls it by. */
        @NonNull
        public OpenTopicLanding withLive(boolean live) {
            return setCategory(live);
        }

        /** The program flag again, under the name the article screen calls it by. */
        @NonNull
        public OpenTopicLanding setIsProgram(boolean isProgram) {
            return setVideoProgram(isProgram);
        }

        /**
         * The only way to turn the trending flag off, since getArguments writes true when the key
         * is absent.
         */
        @NonNull
        public OpenTopicLanding setNeedToFetchTrending(boolean needToFetchTrending) {
            this.arguments.put("needToFetchTrending", needToFetchTrending);
            return this;
        }

        /**
         * Chainable. getArguments writes false for isDeepLinkTopic until this is called.
         */
        @NonNull
        public OpenTopicLanding setDeepLinkTopic(boolean deepLinkTopic) {
            this.arguments.put("isDeepLinkTopic", deepLinkTopic);
            return this;
        }

        /**
         * Unlike the listing classes, this one has a setter for showToolBar, so a caller can hide
         * the toolbar. It stays true by default.
         */
        @NonNull
        public OpenTopicLanding setShowToolBar(boolean showToolBar) {
            this.arguments.put("showToolBar", showToolBar);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Writes all six keys on every call, with fixed defaults for the five flags. With only
            // the constructor called, the Bundle holds topicId, isVideoProgram=false,
            // isCategory=false, needToFetchTrending=true, isDeepLinkTopic=false and
            // showToolBar=true.
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("topicId")) {
                String topicId = (String) this.arguments.get("topicId");
                __outBundle.putString("topicId", topicId);
            }

            // Whichever alias set it, the value lands under the single key isVideoProgram. The
            // receiving side cannot tell which setter name was used.
            if (this.arguments.containsKey("isVideoProgram")) {
                boolean isVideoProgram = (boolean) this.arguments.get("isVideoProgram");
                __outBundle.putBoolean("isVideoProgram", isVideoProgram);
            } else {
                __outBundle.putBoolean("isVideoProgram", false);
            }

            if (this.arguments.containsKey("isCategory")) {
                boolean isCategory = (boolean) this.arguments.get("isCategory");
                __outBundle.putBoolean("isCategory", isCategory);
            } else {
                __outBundle.putBoolean("isCategory", false);
            }

            if (this.arguments.containsKey("needToFetchTrending")) {
                boolean needToFetchTrending = (boolean) this.arguments.get("needToFetchTrending");
                __outBundle.putBoolean("needToFetchTrending", needToFetchTrending);
            } else {
                // The only flag in this class whose default is true apart from showToolBar.
                // Omitting setNeedToFetchTrending therefore asks for the trending fetch.
                __outBundle.putBoolean("needToFetchTrending", true);
            }

            if (this.arguments.containsKey("isDeepLinkTopic")) {
                boolean isDeepLinkTopic = (boolean) this.arguments.get("isDeepLinkTopic");
                __outBundle.putBoolean("isDeepLinkTopic", isDeepLinkTopic);
            } else {
                __outBundle.putBoolean("isDeepLinkTopic", false);
            }

            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                // showToolBar defaults to true when setShowToolBar was not called.
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openTopicLanding;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTopicId() {
            return (String) this.arguments.get("topicId");
        }

        @SuppressWarnings("unchecked")
        public boolean isVideoProgram() {
            return (boolean) this.arguments.get("isVideoProgram");
        }

        @SuppressWarnings("unchecked")
        public boolean isCategory() {
            return (boolean) this.arguments.get("isCategory");
        }

        @SuppressWarnings("unchecked")
        public boolean needToFetchTrending() {
            return (boolean) this.arguments.get("needToFetchTrending");
        }

        @SuppressWarnings("unchecked")
        public boolean isDeepLinkTopic() {
            return (boolean) this.arguments.get("isDeepLinkTopic");
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolBar() {
            return (boolean) this.arguments.get("showToolBar");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenTopicLanding that = (OpenTopicLanding) object;
                if (this.arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
                    return false;
                } else if (this.getTopicId() != null ? !this.getTopicId().equals(that.getTopicId()) : that.getTopicId() != null) {
                    return false;
                } else if (this.arguments.containsKey("isVideoProgram") != that.arguments.containsKey("isVideoProgram")) {
                    return false;
                } else if (this.isVideoProgram() != that.isVideoProgram()) {
                    return false;
                } else if (this.arguments.containsKey("isCategory") != that.arguments.containsKey("isCategory")) {
                    return false;
                } else if (this.isCategory() != that.isCategory()) {
                    return false;
                } else if (this.arguments.containsKey("needToFetchTrending") != that.arguments.containsKey("needToFetchTrending")) {
                    return false;
                } else if (this.needToFetchTrending() != that.needToFetchTrending()) {
                    return false;
                } else if (this.arguments.containsKey("isDeepLinkTopic") != that.arguments.containsKey("isDeepLinkTopic")) {
                    return false;
                } else if (this.isDeepLinkTopic() != that.isDeepLinkTopic()) {
                    return false;
                } else if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                    return false;
                } else if (this.isShowToolBar() != that.isShowToolBar()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Folds the six values in the same order that equals compares them, each boolean as 1
            // or 0, then adds the action id. All of it is multiplied by 31 at each step in
            // wrapping int arithmetic.
            int result = 1;
            result = 31 * result + (this.getTopicId() != null ? this.getTopicId().hashCode() : 0);
            result = 31 * result + (this.isVideoProgram() ? 1 : 0);
            result = 31 * result + (this.isCategory() ? 1 : 0);
            result = 31 * result + (this.needToFetchTrending() ? 1 : 0);
            result = 31 * result + (this.isDeepLinkTopic() ? 1 : 0);
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // Lists every argument plus the action id, in the same order as equals and hashCode.
            return "OpenTopicLanding(actionId=" + this.getActionId() + "){topicId=" + this.getTopicId() + ", isVideoProgram=" + this.isVideoProgram() + ", isCategory=" + this.isCategory() + ", needToFetchTrending=" + this.needToFetchTrending() + ", isDeepLinkTopic=" + this.isDeepLinkTopic() + ", showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openArticleDetails. They carry a required article id and three
     * flags: isSingleArticle (default true), scrollToLiveBlog and isDeepLinkArticle (both default
     * false).
     */
    public static class OpenArticleDetails implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        /**
         * Null ids are rejected here, so the id key is present on each instance.
         */
        public OpenArticleDetails(@NonNull String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("id", id);
        }

        @NonNull
        public OpenArticleDetails setScrollToLiveBlog(boolean scrollToLiveBlog) {
            this.arguments.put("scrollToLiveBlog", scrollToLiveBlog);
            return this;
        }

        @NonNull
        public OpenArticleDetails setDeepLinkArticle(boolean deepLinkArticle) {
            this.arguments.put("isDeepLinkArticle", deepLinkArticle);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            // No setter writes isSingleArticle, so unless the map is filled directly the Bundle
            // says true.
            if (this.arguments.containsKey("isSingleArticle")) {
                boolean isSingleArticle = (boolean) this.arguments.get("isSingleArticle");
                __outBundle.putBoolean("isSingleArticle", isSingleArticle);
            } else {
                __outBundle.putBoolean("isSingleArticle", true);
            }

            if (this.arguments.containsKey("scrollToLiveBlog")) {
                boolean scrollToLiveBlog = (boolean) this.arguments.get("scrollToLiveBlog");
                __outBundle.putBoolean("scrollToLiveBlog", scrollToLiveBlog);
            } else {
                __outBundle.putBoolean("scrollToLiveBlog", false);
            }

            if (this.arguments.containsKey("isDeepLinkArticle")) {
                boolean isDeepLinkArticle = (boolean) this.arguments.get("isDeepLinkArticle");
                __outBundle.putBoolean("isDeepLinkArticle", isDeepLinkArticle);
            } else {
                __outBundle.putBoolean("isDeepLinkArticle", false);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openArticleDetails;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getId() {
            return (String) this.arguments.get("id");
        }

        @SuppressWarnings("unchecked")
        public boolean isSingleArticle() {
            // Mirrors the true default in getArguments when the key is absent.
            return this.arguments.containsKey("isSingleArticle") ? (boolean) this.arguments.get("isSingleArticle") : true;
        }

        @SuppressWarnings("unchecked")
        public boolean isScrollToLiveBlog() {
            return (boolean) this.arguments.get("scrollToLiveBlog");
        }

        @SuppressWarnings("unchecked")
        public boolean isDeepLinkArticle() {
            return (boolean) this.arguments.get("isDeepLinkArticle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenArticleDetails that = (OpenArticleDetails) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else if (this.arguments.containsKey("isSingleArticle") != that.arguments.containsKey("isSingleArticle")) {
                    return false;
                } else if (this.isSingleArticle() != that.isSingleArticle()) {
                    return false;
                } else if (this.arguments.containsKey("scrollToLiveBlog") != that.arguments.containsKey("scrollToLiveBlog")) {
                    return false;
                } else if (this.isScrollToLiveBlog() != that.isScrollToLiveBlog()) {
                    return false;
                } else if (this.arguments.containsKey("isDeepLinkArticle") != that.arguments.containsKey("isDeepLinkArticle")) {
                    return false;
                } else if (this.isDeepLinkArticle() != that.isDeepLinkArticle()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the id and the three flags in the order equals checks them, then adds the
            // action id.
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.isSingleArticle() ? 1 : 0);
            result = 31 * result + (this.isScrollToLiveBlog() ? 1 : 0);
            result = 31 * result + (this.isDeepLinkArticle() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenArticleDetails(actionId=" + this.getActionId() + "){id=" + this.getId() + ", isSingleArticle=" + this.isSingleArticle() + ", scrollToLiveBlog=" + this.isScrollToLiveBlog() + ", isDeepLinkArticle=" + this.isDeepLinkArticle() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openDiscoverLanding with an optional id and nothing else. null is
     * accepted and stored as a real map entry.
     */
    public static class OpenDiscoverLanding implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenDiscoverLanding(@Nullable String id) {
            // HashMap.put with a null value still creates the key. containsKey("id") is therefore
            // true, and getArguments writes id even when it is null.
            this.arguments.put("id", id);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openDiscoverLanding;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getId() {
            // Returns null when a null id was passed. HashMap.get gives null for a null value and
            // for a missing key alike.
            return (String) this.arguments.get("id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenDiscoverLanding that = (OpenDiscoverLanding) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null id contributes 0: 31*1+0=31, then 31*31=961 plus the action id.
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenDiscoverLanding(actionId=" + this.getActionId() + "){id=" + this.getId() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openListenLanding. They carry a nullable id and a showToolBar
     * flag that defaults to true.
     */
    public static class OpenListenLanding implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenListenLanding(@Nullable String id) {
            // Stored without a null check. As in OpenDiscoverLanding, the key exists even when its
            // value is null.
            this.arguments.put("id", id);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            // showToolBar has no setter in this class, so the default of true is the usual
            // outcome.
            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openListenLanding;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getId() {
            return (String) this.arguments.get("id");
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolBar() {
            return this.arguments.containsKey("showToolBar") ? (boolean) this.arguments.get("showToolBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenListenLanding that = (OpenListenLanding) object;
                // id presence is always equal for instances built by the constructor, so the value
                // comparison and showToolBar decide the result.
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                    return false;
                } else if (this.isShowToolBar() != that.isShowToolBar()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null id adds 0, so openListenLanding(null) with default showToolBar hashes to
            // 31*(31*31+1) plus the action id, which is 29822 plus the action id.
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenListenLanding(actionId=" + this.getActionId() + "){id=" + this.getId() + ", showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openRadioSchedule. The id is optional and set by setId rather
     * than by the constructor, and showToolBar defaults to true.
     */
    public static class OpenRadioSchedule implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenRadioSchedule() {
        }

        @NonNull
        public OpenRadioSchedule setId(@Nullable String id) {
            this.arguments.put("id", id);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            // Both branches write the id key, so the Bundle shape does not depend on whether setId
            // was called.
            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            } else {
                __outBundle.putString("id", null);
            }

            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openRadioSchedule;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getId() {
            // Returns null both when setId was never called and when it was called with null.
            return (String) this.arguments.get("id");
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolBar() {
            return this.arguments.containsKey("showToolBar") ? (boolean) this.arguments.get("showToolBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenRadioSchedule that = (OpenRadioSchedule) object;
                // Presence is checked first. That is why openRadioSchedule() and
                // openRadioSchedule().setId(null) are not equal, although their ids and Bundles
                // match.
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                    return false;
                } else if (this.isShowToolBar() != that.isShowToolBar()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashing ignores presence, so the two cases above hash alike. Equal hashes for
            // unequal objects are allowed.
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenRadioSchedule(actionId=" + this.getActionId() + "){id=" + this.getId() + ", showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openProgramDetails with one required id and no flags.
     */
    public static class OpenProgramDetails implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenProgramDetails(@NonNull String id) {
            // Rejects a null id. Because the key is then always present, the containsKey test in
            // getArguments always passes for constructor-built instances.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("id", id);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openProgramDetails;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getId() {
            return (String) this.arguments.get("id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenProgramDetails that = (OpenProgramDetails) object;
                // With the key always present on both sides, the comparison comes down to the id
                // strings and the action id.
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenProgramDetails(actionId=" + this.getActionId() + "){id=" + this.getId() + "}";
        }
    }

    /**
     * Same as OpenDiscoverLanding except for the action id: a nullable id written to the Bundle
     * even when null.
     */
    public static class OpenWatchLanding implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        /**
         * No null check. A null id is stored as a present key with a null value.
         */
        public OpenWatchLanding(@Nullable String id) {
            this.arguments.put("id", id);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openWatchLanding;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getId() {
            return (String) this.arguments.get("id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenWatchLanding that = (OpenWatchLanding) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    // Two null ids compare equal, as in OpenDiscoverLanding.
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenWatchLanding(actionId=" + this.getActionId() + "){id=" + this.getId() + "}";
        }
    }

    /**
     * Same as OpenVodAllVideo except for the action id: a single showToolBar flag that is true
     * unless the map was filled directly.
     */
    public static class OpenVodListing implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenVodListing() {
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openVodListing;
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolBar() {
            return this.arguments.containsKey("showToolBar") ? (boolean) this.arguments.get("showToolBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenVodListing that = (OpenVodListing) object;
                if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                    return false;
                } else if (this.isShowToolBar() != that.isShowToolBar()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A default instance gets 992 plus the action id, as worked out for OpenVodAllVideo.
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenVodListing(actionId=" + this.getActionId() + "){showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openWatchProgramLanding with a required landingId.
     */
    public static class OpenWatchProgramLanding implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenWatchProgramLanding(@NonNull String landingId) {
            // Null is rejected, so getLandingId returns a non-null string for constructor-built
            // instances.
            if (landingId == null) {
                throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("landingId", landingId);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("landingId")) {
                String landingId = (String) this.arguments.get("landingId");
                __outBundle.putString("landingId", landingId);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openWatchProgramLanding;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLandingId() {
            return (String) this.arguments.get("landingId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenWatchProgramLanding that = (OpenWatchProgramLanding) object;
                if (this.arguments.containsKey("landingId") != that.arguments.containsKey("landingId")) {
                    // Compares landingId by presence and value, then the action id.
                    return false;
                } else if (this.getLandingId() != null ? !this.getLandingId().equals(that.getLandingId()) : that.getLandingId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getLandingId() != null ? this.getLandingId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenWatchProgramLanding(actionId=" + this.getActionId() + "){landingId=" + this.getLandingId() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openAudioDetails with one required id. Apart from the action id,
     * it behaves like OpenProgramDetails.
     */
    public static class OpenAudioDetails implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenAudioDetails(@NonNull String id) {
            // Rejects a null id before storing it.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("id", id);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openAudioDetails;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getId() {
            return (String) this.arguments.get("id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenAudioDetails that = (OpenAudioDetails) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenAudioDetails(actionId=" + this.getActionId() + "){id=" + this.getId() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openArticleSwipe. They carry one required SwipeArticleStory
     * object that is written to the Bundle as Parcelable or Serializable.
     */
    public static class OpenArticleSwipe implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenArticleSwipe(@NonNull SwipeArticleStory swipeArticleStory) {
            // The null check keeps the Parcelable branch in getArguments from being reached with a
            // null story by constructor-built instances.
            if (swipeArticleStory == null) {
                throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("swipeArticleStory", swipeArticleStory);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("swipeArticleStory")) {
                SwipeArticleStory swipeArticleStory = (SwipeArticleStory) this.arguments.get("swipeArticleStory");
                // Type test on the declared class SwipeArticleStory: putParcelable if it is
                // Parcelable, putSerializable if only Serializable, otherwise
                // UnsupportedOperationException at Bundle build time.
                if (!Parcelable.class.isAssignableFrom(SwipeArticleStory.class) && swipeArticleStory != null) {
                    if (!Serializable.class.isAssignableFrom(SwipeArticleStory.class)) {
                        throw new UnsupportedOperationException(SwipeArticleStory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    __outBundle.putSerializable("swipeArticleStory", (Serializable) Serializable.class.cast(swipeArticleStory));

                } else {
                    __outBundle.putParcelable("swipeArticleStory", Parcelable.class.cast(swipeArticleStory));
                }
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openArticleSwipe;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SwipeArticleStory getSwipeArticleStory() {
            return (SwipeArticleStory) this.arguments.get("swipeArticleStory");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenArticleSwipe that = (OpenArticleSwipe) object;
                if (this.arguments.containsKey("swipeArticleStory") != that.arguments.containsKey("swipeArticleStory")) {
                    return false;
                } else if (this.getSwipeArticleStory() != null ? !this.getSwipeArticleStory().equals(that.getSwipeArticleStory()) : that.getSwipeArticleStory() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Depends on SwipeArticleStory.hashCode being consistent with its equals for this hash
            // to agree with this class's equals.
            result = 31 * result + (this.getSwipeArticleStory() != null ? this.getSwipeArticleStory().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenArticleSwipe(actionId=" + this.getActionId() + "){swipeArticleStory=" + this.getSwipeArticleStory() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openCiaWidgetPlaceholder. They carry two required strings, url
     * and site.
     */
    public static class OpenCiaWidgetPlaceholder implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenCiaWidgetPlaceholder(@NonNull String url, @NonNull String site) {
            // url is checked and stored before site is checked. A null site still throws, so no
            // instance is returned.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("url", url);

            if (site == null) {
                throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("site", site);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            // Both keys are present after construction, so the Bundle holds exactly url and site.
            if (this.arguments.containsKey("url")) {
                String url = (String) this.arguments.get("url");
                __outBundle.putString("url", url);
            }

            if (this.arguments.containsKey("site")) {
                String site = (String) this.arguments.get("site");
                __outBundle.putString("site", site);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openCiaWidgetPlaceholder;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSite() {
            return (String) this.arguments.get("site");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenCiaWidgetPlaceholder that = (OpenCiaWidgetPlaceholder) object;
                // Compares url, then site, each by presence and null-aware equals, then the action
                // id.
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else if (this.getUrl() != null ? !this.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                    return false;
                } else if (this.arguments.containsKey("site") != that.arguments.containsKey("site")) {
                    return false;
                } else if (this.getSite() != null ? !this.getSite().equals(that.getSite()) : that.getSite() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // url's hash goes in first and site's second, so swapping the two strings generally
            // changes the hash.
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getSite() != null ? this.getSite().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenCiaWidgetPlaceholder(actionId=" + this.getActionId() + "){url=" + this.getUrl() + ", site=" + this.getSite() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openWordPoemDetail. They carry a required id and an isPoem flag
     * that defaults to false.
     */
    public static class OpenWordPoemDetail implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenWordPoemDetail(@NonNull String id) {
            // Rejects a null id. All three word and poem factories reach this check.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("id", id);
        }

        @NonNull
        public OpenWordPoemDetail setPoem(boolean poem) {
            this.arguments.put("isPoem", poem);
            return this;
        }

        @NonNull
        public OpenWordPoemDetail setIsPoem(boolean isPoem) {
            return setPoem(isPoem);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("id")) {
                String id = (String) this.arguments.get("id");
                __outBundle.putString("id", id);
            }

            if (this.arguments.containsKey("isPoem")) {
                boolean isPoem = (boolean) this.arguments.get("isPoem");
                __outBundle.putBoolean("isPoem", isPoem);
            } else {
                // The default is false when neither setPoem nor setIsPoem was called.
                __outBundle.putBoolean("isPoem", false);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openWordPoemDetail;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getId() {
            return (String) this.arguments.get("id");
        }

        @SuppressWarnings("unchecked")
        public boolean isPoem() {
            return (boolean) this.arguments.get("isPoem");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenWordPoemDetail that = (OpenWordPoemDetail) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
                    return false;
                } else if (this.arguments.containsKey("isPoem") != that.arguments.containsKey("isPoem")) {
                    return false;
                } else if (this.isPoem() != that.isPoem()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The id hash, then isPoem as 1 or 0, then the action id, each step multiplied by 31.
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + (this.isPoem() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenWordPoemDetail(actionId=" + this.getActionId() + "){id=" + this.getId() + ", isPoem=" + this.isPoem() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openInAppWebView. They carry a required url plus showToolbar and
     * IsDarkModeEnabled flags, both true by default.
     */
    public static class OpenInAppWebView implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenInAppWebView(@NonNull String url) {
            // Rejects a null url, so the url key is always present on constructor-built instances.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("url", url);
        }

        @NonNull
        public OpenInAppWebView setDarkModeEnabled(boolean DarkModeEnabled) {
            this.arguments.put("IsDarkModeEnabled", DarkModeEnabled);
            return this;
        }

        /** setDarkModeEnabled under the name the section landing calls. */
        @NonNull
        public OpenInAppWebView setIsDarkModeEnabled(boolean DarkModeEnabled) {
            return setDarkModeEnabled(DarkModeEnabled);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("url")) {
                String url = (String) this.arguments.get("url");
                __outBundle.putString("url", url);
            }

            // This key is spelled showToolbar with a lower-case b, unlike showToolBar in most
            // other classes. No setter writes it here, so it is true unless put into the map
            // directly.
            if (this.arguments.containsKey("showToolbar")) {
                boolean showToolbar = (boolean) this.arguments.get("showToolbar");
                __outBundle.putBoolean("showToolbar", showToolbar);
            } else {
                __outBundle.putBoolean("showToolbar", true);
            }

            if (this.arguments.containsKey("IsDarkModeEnabled")) {
                boolean DarkModeEnabled = (boolean) this.arguments.get("IsDarkModeEnabled");
                __outBundle.putBoolean("IsDarkModeEnabled", DarkModeEnabled);
            } else {
                // The default is true, so dark mode is requested unless setDarkModeEnabled(false)
                // or setIsDarkModeEnabled(false) was called.
                __outBundle.putBoolean("IsDarkModeEnabled", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openInAppWebView;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolbar() {
            return this.arguments.containsKey("showToolbar") ? (boolean) this.arguments.get("showToolbar") : true;
        }

        @SuppressWarnings("unchecked")
        public boolean isDarkModeEnabled() {
            // Mirrors the true default in getArguments for the missing IsDarkModeEnabled key.
            return this.arguments.containsKey("IsDarkModeEnabled") ? (boolean) this.arguments.get("IsDarkModeEnabled") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenInAppWebView that = (OpenInAppWebView) object;
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else if (this.getUrl() != null ? !this.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                    return false;
                } else if (this.arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
                    return false;
                } else if (this.isShowToolbar() != that.isShowToolbar()) {
                    return false;
                } else if (this.arguments.containsKey("IsDarkModeEnabled") != that.arguments.containsKey("IsDarkModeEnabled")) {
                    return false;
                } else if (this.isDarkModeEnabled() != that.isDarkModeEnabled()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With both flags at their default of true and h as the url's hash: 31+h, then
            // 31*(31+h)+1, then 31 times that plus 1, then 31 times that plus the action id.
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.isShowToolbar() ? 1 : 0);
            result = 31 * result + (this.isDarkModeEnabled() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenInAppWebView(actionId=" + this.getActionId() + "){url=" + this.getUrl() + ", showToolbar=" + this.isShowToolbar() + ", IsDarkModeEnabled=" + this.isDarkModeEnabled() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openAuthorLanding. They carry a required authorId plus
     * isDeepLinkAuthor (default false) and showToolBar (default true), neither of which has a
     * setter.
     */
    public static class OpenAuthorLanding implements NavDirections {
        public final HashMap arguments = new HashMap<>();

        public OpenAuthorLanding(@NonNull String authorId) {
            // Rejects a null authorId before storing it.
            if (authorId == null) {
                throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("authorId", authorId);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            if (this.arguments.containsKey("authorId")) {
                String authorId = (String) this.arguments.get("authorId");
                __outBundle.putString("authorId", authorId);
            }

            // With no setter in this class, isDeepLinkAuthor reaches the Bundle as false unless
            // the key was put into the map directly.
            if (this.arguments.containsKey("isDeepLinkAuthor")) {
                boolean isDeepLinkAuthor = (boolean) this.arguments.get("isDeepLinkAuthor");
                __outBundle.putBoolean("isDeepLinkAuthor", isDeepLinkAuthor);
            } else {
                __outBundle.putBoolean("isDeepLinkAuthor", false);
            }

            if (this.arguments.containsKey("showToolBar")) {
                boolean showToolBar = (boolean) this.arguments.get("showToolBar");
                __outBundle.putBoolean("showToolBar", showToolBar);
            } else {
                __outBundle.putBoolean("showToolBar", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openAuthorLanding;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAuthorId() {
            return (String) this.arguments.get("authorId");
        }

        @SuppressWarnings("unchecked")
        public boolean isDeepLinkAuthor() {
            // Matches the false default in getArguments, so the getter and the Bundle agree when
            // the key is absent.
            return this.arguments.containsKey("isDeepLinkAuthor") ? (boolean) this.arguments.get("isDeepLinkAuthor") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean isShowToolBar() {
            return this.arguments.containsKey("showToolBar") ? (boolean) this.arguments.get("showToolBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenAuthorLanding that = (OpenAuthorLanding) object;
                if (this.arguments.containsKey("authorId") != that.arguments.containsKey("authorId")) {
                    return false;
                } else if (this.getAuthorId() != null ? !this.getAuthorId().equals(that.getAuthorId()) : that.getAuthorId() != null) {
                    return false;
                } else if (this.arguments.containsKey("isDeepLinkAuthor") != that.arguments.containsKey("isDeepLinkAuthor")) {
                    return false;
                } else if (this.isDeepLinkAuthor() != that.isDeepLinkAuthor()) {
                    return false;
                } else if (this.arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                    return false;
                } else if (this.isShowToolBar() != that.isShowToolBar()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A fresh instance with authorId hash h gives 31+h, then 31*(31+h)+0, then 31 times
            // that plus 1, then 31 times that plus the action id.
            result = 31 * result + (this.getAuthorId() != null ? this.getAuthorId().hashCode() : 0);
            result = 31 * result + (this.isDeepLinkAuthor() ? 1 : 0);
            result = 31 * result + (this.isShowToolBar() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenAuthorLanding(actionId=" + this.getActionId() + "){authorId=" + this.getAuthorId() + ", isDeepLinkAuthor=" + this.isDeepLinkAuthor() + ", showToolBar=" + this.isShowToolBar() + "}";
        }
    }

    /**
     * Directions for ResourceIds.openScheduleProgram: the landing id and the program file that
     * scheduleProgramFragment reads, and showToolbar, true unless set.
     */
    public static class OpenScheduleProgram implements NavDirections {
        /**
         * Same public map as in the other classes. Here only the constructor and setShowToolbar
         * write it.
         */
        public final HashMap arguments = new HashMap<>();

        /**
         * Stores both values as given. A null programFile becomes a present key with a null value.
         */
        public OpenScheduleProgram(@NonNull String landingId, @Nullable String programFile) {
            this.arguments.put("landingId", landingId);
            this.arguments.put("programFile", programFile);
        }

        @NonNull
        public OpenScheduleProgram setShowToolbar(boolean showToolbar) {
            this.arguments.put("showToolbar", showToolbar);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Reads the map without containsKey tests. A key absent from the map gives null from
            // HashMap.get and is written as a null string.
            __outBundle.putString("landingId", (String) this.arguments.get("landingId"));
            __outBundle.putString("programFile", (String) this.arguments.get("programFile"));
            // The only optional value, with the same true default that the other classes use for
            // their toolbar flags.
            __outBundle.putBoolean("showToolbar", this.arguments.containsKey("showToolbar") ? (boolean) this.arguments.get("showToolbar") : true);
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // The action id that the navigation call receives alongside the Bundle built above.
            return ResourceIds.openScheduleProgram;
        }
    }
}
