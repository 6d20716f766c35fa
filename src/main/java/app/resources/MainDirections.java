/*
 * Builds navigation requests for the main graph: each static factory returns an object that pairs
 * a fixed action id from ResourceIds with the arguments the destination screen reads. Actions with
 * no arguments come back as plain ActionOnlyNavDirections. The other actions get a nested class
 * that holds its values in a HashMap, exposes typed getters and chainable setters, and turns the
 * map into a Bundle in getArguments, adding defaults for optional keys. Every nested class
 * compares and hashes instances in the same way: it checks which keys are present, then their
 * values, then the action id. The factories whose names start with "open" delegate to the shorter
 * factories, so both names build equal objects.
 */
package app.resources;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pririfen.content.model.SectionMenu;
import com.pririfen.ui.PendingAction;
import com.pririfen.ui.main.details.model.SwipeArticleStory;
import com.pririfen.ui.main.tab.menu.listen.listing.program.Station;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static members are declared here and each nested class is static, so nothing needs an
 * instance. Each factory call builds a new object; two calls with the same input give distinct
 * objects that compare equal.
 */
public abstract class MainDirections {


    /**
     * A null id fails at once, because the constructor throws IllegalArgumentException. isPoem is
     * not a parameter; chain setIsPoem on the result to set it, otherwise the Bundle carries
     * false.
     */
    public static OpenWordPoemDetail wordPoemDetail(String id) {
        return new OpenWordPoemDetail(id);
    }

    /**
     * Neither title nor message is checked, so a null reaches the Bundle as a present key with a
     * null String value.
     */
    public static OpenAgeSignalPopUp ageSignalPopUp(String title, String message) {
        return new OpenAgeSignalPopUp(title, message);
    }

    /**
     * The id is the only argument; the result's Bundle holds just the "id" key.
     */
    public static OpenAudioDetails audioDetails(String id) {
        return new OpenAudioDetails(id);
    }

    /**
     * The returned object has no setters. isDeepLinkAuthor and showToolBar therefore reach the
     * Bundle as their defaults, false and true, unless a caller writes them into the public
     * arguments map.
     */
    public static OpenAuthorLanding authorLanding(String authorId) {
        return new OpenAuthorLanding(authorId);
    }

    /**
     * Actions that carry no arguments return a plain ActionOnlyNavDirections instead of a dedicated
     * class, so their Bundle holds nothing.
     */
    public static NavDirections podCastListing() {
        return new ActionOnlyNavDirections(ResourceIds.openPodCastListing);
    }

    /**
     * The SectionMenu is kept as the object itself. It is converted to a Parcelable or
     * Serializable Bundle entry only when getArguments runs, so a type that is neither fails
     * there, not here.
     */
    public static OpenSectionLanding sectionLanding(SectionMenu section) {
        return new OpenSectionLanding(section);
    }

    public static NavDirections vodListing() {
        return new ActionOnlyNavDirections(ResourceIds.openVodListing);
    }

    public static NavDirections vodAllVideo() {
        return new ActionOnlyNavDirections(ResourceIds.openVodAllVideo);
    }

    /**
     * Chain setIsAutoPlay to change playback; for example videoDetails("v1").setIsAutoPlay(true)
     * gives a Bundle with videoId "v1" and isAutoPlay true, while the bare call gives isAutoPlay
     * false.
     */
    public static OpenVideoDetails videoDetails(String videoId) {
        return new OpenVideoDetails(videoId);
    }

    public static OpenProgramDetails programDetails(String id) {
        return new OpenProgramDetails(id);
    }

    /**
     * Only topicId is required; the four flags written to the Bundle are set through chained
     * setters and default to false, except needToFetchTrending, which defaults to true.
     */
    public static OpenTopicLanding topicLanding(String topicId) {
        return new OpenTopicLanding(topicId);
    }

    /**
     * The story object must be non-null and is placed in the Bundle as a Parcelable or
     * Serializable, depending on which interface SwipeArticleStory implements.
     */
    public static OpenArticleSwipe articleSwipe(SwipeArticleStory swipeArticleStory) {
        return new OpenArticleSwipe(swipeArticleStory);
    }

    /**
     * Only scrollToLiveBlog has a setter on the result; homePageType and isDeepLinkArticle reach
     * the Bundle as "core" and false unless the arguments map is edited.
     */
    public static OpenArticleDetails articleDetails(String id) {
        return new OpenArticleDetails(id);
    }

    public static NavDirections search() {
        return new ActionOnlyNavDirections(ResourceIds.openSearch);
    }

    /**
     * Unlike most factories here, a null id is accepted and stored, and showToolBar defaults to
     * true in the Bundle.
     */
    public static OpenListenLanding listenLanding(String id) {
        return new OpenListenLanding(id);
    }

    /**
     * Returns a dedicated class rather than an ActionOnlyNavDirections even though nothing is
     * required, because the id is optional and is supplied later through setId.
     */
    public static OpenRadioSchedule radioSchedule() {
        return new OpenRadioSchedule();
    }

    /**
     * The value passed as id is stored under the key "landingId", which is the name the
     * destination reads from the Bundle.
     */
    public static OpenWatchProgramLanding watchProgramLanding(String id) {
        return new OpenWatchProgramLanding(id);
    }

    /**
     * A null station throws IllegalArgumentException; a non-null one is serialised according to
     * the interfaces Station implements.
     */
    public static OpenProgramListing programListing(Station station) {
        return new OpenProgramListing(station);
    }

    public static NavDirections inbox() {
        return new ActionOnlyNavDirections(ResourceIds.openInbox);
    }

    public static NavDirections settings() {
        return new ActionOnlyNavDirections(ResourceIds.openSettings);
    }

    /**
     * A null id is accepted; the Bundle then holds the key "id" with a null value.
     */
    public static OpenDiscoverLanding discoverLanding(String id) {
        return new OpenDiscoverLanding(id);
    }

    /**
     * The url must be non-null; dark mode defaults to true and can be changed with
     * setIsDarkModeEnabled on the result.
     */
    public static OpenInAppWebView inAppWebView(String url) {
        return new OpenInAppWebView(url);
    }

    public static NavDirections mainClearBackStack() {
        return new ActionOnlyNavDirections(ResourceIds.openMainClearBackStack);
    }

    // The same actions under the names their action ids give them, as the search screens and the
    // connection-error dialog call them.
    public static NavDirections openMainClearBackStack() {
        // Delegating rather than duplicating keeps both names on one action id, so a change to the
        // target action needs only one edit.
        return mainClearBackStack();
    }

    /**
     * Returns exactly what articleDetails gives, including its null check on id and its defaults.
     */
    public static OpenArticleDetails openArticleDetails(String id) {
        return articleDetails(id);
    }

    public static OpenAudioDetails openAudioDetails(String id) {
        return audioDetails(id);
    }

    public static OpenProgramDetails openProgramDetails(String id) {
        return programDetails(id);
    }

    public static OpenVideoDetails openVideoDetails(String videoId) {
        return videoDetails(videoId);
    }

    public static OpenWatchProgramLanding openWatchProgramLanding(String id) {
        return watchProgramLanding(id);
    }

    // The same actions as the inbox screen calls them (DeepLinkNavigator there).
    public static NavDirections openPageNotFound() {
        // Unlike the neighbouring aliases this one has no shorter counterpart, so it builds the
        // ActionOnlyNavDirections directly.
        return new ActionOnlyNavDirections(ResourceIds.openPageNotFound);
    }

    public static OpenAuthorLanding openAuthorLanding(String authorId) {
        return authorLanding(authorId);
    }

    public static OpenDiscoverLanding openDiscoverLanding(String id) {
        return discoverLanding(id);
    }

    public static OpenListenLanding openListenLanding(String id) {
        return listenLanding(id);
    }

    public static NavDirections openPodCastListing() {
        return podCastListing();
    }

    public static OpenProgramListing openProgramListing(Station station) {
        return programListing(station);
    }

    public static OpenInAppWebView openInAppWebView(String url) {
        return inAppWebView(url);
    }

    /**
     * The PendingAction must be non-null; it becomes the single "inputs" entry of the Bundle.
     */
    public static OpenSortFilter sortFilter(PendingAction inputs) {
        return new OpenSortFilter(inputs);
    }

    /**
     * Request for the word or poem detail screen: a required id plus an optional isPoem flag.
     */
    public static class OpenWordPoemDetail implements NavDirections {
        /**
         * The map keys are the same strings used as Bundle keys. Whether a key is present records
         * whether a value was ever supplied, which both getArguments and equals depend on. The map
         * is public and raw, so any caller can add or replace entries.
         */
        public final HashMap arguments = new HashMap();

        public OpenWordPoemDetail(String id) {
            // Rejecting null here means later code can treat "id" as always present and non-null.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("id", id);
            }
        }

        /**
         * Returns this so the flag can be chained onto the factory call; calling it again
         * overwrites the earlier value.
         */
        public OpenWordPoemDetail setIsPoem(boolean isPoem) {
            arguments.put("isPoem", isPoem);
            return this;
        }

        public String id() {
            return (String) arguments.get("id");
        }

        public boolean isPoem() {
            return (Boolean) arguments.get("isPoem");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openWordPoemDetail;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the map after a call does not touch
            // Bundles already handed out.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("id")) {
                bundle.putString("id", (String) arguments.get("id"));
            }
            // An unset flag is still written, as false, so the destination always finds the key.
            if (arguments.containsKey("isPoem")) {
                bundle.putBoolean("isPoem", (Boolean) arguments.get("isPoem"));
            } else {
                bundle.putBoolean("isPoem", false);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            // The same instance is equal to itself without comparing any entries.
            if (this == object) {
                return true;
            }
            // getClass equality, not instanceof, so an object of another NavDirections class never
            // matches, even when its action id and arguments are the same.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenWordPoemDetail that = (OpenWordPoemDetail) object;
            // Key presence is compared before values, so an instance that was never given a value
            // differs from one that was explicitly set, even if both yield the same Bundle.
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            // Null-safe comparison: two nulls match, a null and a non-null do not, otherwise
            // String.equals decides.
            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            }
            if (arguments.containsKey("isPoem") != that.arguments.containsKey("isPoem")) {
                return false;
            }
            if (isPoem() != that.isPoem()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Standard 31-based combination over id, flag and action id; int arithmetic wraps on
            // overflow. For id "a" (hash 97) and isPoem true: 31*1+97 = 128, then 31*128+1 = 3969,
            // then 31*3969 plus the action id.
            int result = 1;
            result = 31 * result + (id() != null ? id().hashCode() : 0);
            result = 31 * result + (isPoem() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Gives text such as OpenWordPoemDetail(actionId=N){id=a, isPoem=true}, with N the
            // resource id.
            return "OpenWordPoemDetail(actionId=" + getActionId() + "){"
                    + "id=" + id()
                    + ", isPoem=" + isPoem()
                    + "}";
        }
    }

    /**
     * Request for the age-signal pop-up, carrying a title and a message. Neither is required or
     * given a default.
     */
    public static class OpenAgeSignalPopUp implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenAgeSignalPopUp(String title, String message) {
            // Both keys are always put, even with null values, so containsKey is true for both in
            // every instance.
            arguments.put("title", title);
            arguments.put("message", message);
        }

        public String title() {
            return (String) arguments.get("title");
        }

        public String message() {
            return (String) arguments.get("message");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openAgeSignalPopUp;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Because the constructor always adds both keys, these checks always pass, and a null
            // title is written as a null String.
            if (arguments.containsKey("title")) {
                bundle.putString("title", (String) arguments.get("title"));
            }
            if (arguments.containsKey("message")) {
                bundle.putString("message", (String) arguments.get("message"));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenAgeSignalPopUp that = (OpenAgeSignalPopUp) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            // Titles are compared null-safely; two pop-ups with null titles and equal messages are
            // equal.
            if (title() != null ? !title().equals(that.title()) : that.title() != null) {
                return false;
            }
            if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
                return false;
            }
            if (message() != null ? !message().equals(that.message()) : that.message() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Each null String contributes 0, so a pop-up with both values null hashes to
            // 31*(31*1+0)+0 = 961 plus the action id.
            result = 31 * result + (title() != null ? title().hashCode() : 0);
            result = 31 * result + (message() != null ? message().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenAgeSignalPopUp(actionId=" + getActionId() + "){"
                    + "title=" + title()
                    + ", message=" + message()
                    + "}";
        }
    }

    /**
     * Request for the audio detail screen, identified by a required id.
     */
    public static class OpenAudioDetails implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenAudioDetails(String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("id", id);
            }
        }

        /**
         * The constructor always stores "id", so this returns the value passed in and never null.
         */
        public String id() {
            return (String) arguments.get("id");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openAudioDetails;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key is always present because the constructor rejects null, so the Bundle always
            // holds "id".
            if (arguments.containsKey("id")) {
                bundle.putString("id", (String) arguments.get("id"));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenAudioDetails that = (OpenAudioDetails) object;
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            // Two requests for the same id are equal, which lets callers compare a new request
            // with a previous one.
            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For id "a": 31*1+97 = 128, then 31*128 = 3968 plus the action id.
            result = 31 * result + (id() != null ? id().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenAudioDetails(actionId=" + getActionId() + "){"
                    + "id=" + id()
                    + "}";
        }
    }

    /**
     * Request for the author landing screen: a required author id plus two flags that have
     * defaults.
     */
    public static class OpenAuthorLanding implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenAuthorLanding(String authorId) {
            if (authorId == null) {
                throw new IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("authorId", authorId);
            }
        }

        public String authorId() {
            return (String) arguments.get("authorId");
        }

        /**
         * Returns false when the key is absent; the default matches the one written by
         * getArguments.
         */
        public boolean isDeepLinkAuthor() {
            Object value = arguments.get("isDeepLinkAuthor");
            return value != null ? (Boolean) value : false;
        }

        /**
         * Defaults to true when absent, so the toolbar is requested unless a caller explicitly
         * stores false in the arguments map.
         */
        public boolean showToolBar() {
            Object value = arguments.get("showToolBar");
            return value != null ? (Boolean) value : true;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openAuthorLanding;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("authorId")) {
                bundle.putString("authorId", (String) arguments.get("authorId"));
            }
            // The flag is always written; absent means false. For authorLanding("x") the Bundle
            // holds authorId "x", isDeepLinkAuthor false and showToolBar true.
            if (arguments.containsKey("isDeepLinkAuthor")) {
                bundle.putBoolean("isDeepLinkAuthor", (Boolean) arguments.get("isDeepLinkAuthor"));
            } else {
                bundle.putBoolean("isDeepLinkAuthor", false);
            }
            // Absent means true here, the opposite default from isDeepLinkAuthor.
            if (arguments.containsKey("showToolBar")) {
                bundle.putBoolean("showToolBar", (Boolean) arguments.get("showToolBar"));
            } else {
                bundle.putBoolean("showToolBar", true);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenAuthorLanding that = (OpenAuthorLanding) object;
            if (arguments.containsKey("authorId") != that.arguments.containsKey("authorId")) {
                return false;
            }
            if (authorId() != null ? !authorId().equals(that.authorId()) : that.authorId() != null) {
                return false;
            }
            // Presence is compared separately, so an entry of false stored by hand does not match
            // an absent entry, even though both getters return false.
            if (arguments.containsKey("isDeepLinkAuthor") != that.arguments.containsKey("isDeepLinkAuthor")) {
                return false;
            }
            if (isDeepLinkAuthor() != that.isDeepLinkAuthor()) {
                return false;
            }
            if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                return false;
            }
            if (showToolBar() != that.showToolBar()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The flags enter through their getters, so an absent flag hashes the same as its
            // default value.
            result = 31 * result + (authorId() != null ? authorId().hashCode() : 0);
            result = 31 * result + (isDeepLinkAuthor() ? 1 : 0);
            result = 31 * result + (showToolBar() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenAuthorLanding(actionId=" + getActionId() + "){"
                    + "authorId=" + authorId()
                    + ", isDeepLinkAuthor=" + isDeepLinkAuthor()
                    + ", showToolBar=" + showToolBar()
                    + "}";
        }
    }

    /**
     * Request for a section landing screen, carrying a SectionMenu object and a deep-link flag.
     */
    public static class OpenSectionLanding implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenSectionLanding(SectionMenu section) {
            if (section == null) {
                throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
            } else {
                // The object is stored as it is; getArguments later decides how it is written into
                // the Bundle.
                arguments.put("section", section);
            }
        }

        /**
         * Chainable; sets the flag written under "isDeepLinkSection".
         */
        public OpenSectionLanding setIsDeepLinkSection(boolean isDeepLinkSection) {
            arguments.put("isDeepLinkSection", isDeepLinkSection);
            return this;
        }

        public SectionMenu section() {
            return (SectionMenu) arguments.get("section");
        }

        public boolean isDeepLinkSection() {
            return (Boolean) arguments.get("isDeepLinkSection");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openSectionLanding;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("section")) {
                // Reads back the object so that it can be written with the right Bundle method.
                SectionMenu section = (SectionMenu) arguments.get("section");
                // The interface test uses the declared class, so the branch is fixed for the type,
                // not for each object. Parcelable is tried first, so a type that implements both
                // interfaces is stored as a Parcelable. The null branch applies only if the map
                // was edited, because the constructor rejects null.
                if (Parcelable.class.isAssignableFrom(SectionMenu.class) || section == null) {
                    bundle.putParcelable("section", (Parcelable) Parcelable.class.cast(section));
                } else if (Serializable.class.isAssignableFrom(SectionMenu.class)) {
                    bundle.putSerializable("section", (Serializable) Serializable.class.cast(section));
                } else {
                    // Reached only for a type that implements neither interface, and then on every
                    // call to getArguments, not at construction.
                    throw new UnsupportedOperationException(SectionMenu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Absent means false, so for a section with no setter call the destination reads
            // isDeepLinkSection as false.
            if (arguments.containsKey("isDeepLinkSection")) {
                bundle.putBoolean("isDeepLinkSection", (Boolean) arguments.get("isDeepLinkSection"));
            } else {
                bundle.putBoolean("isDeepLinkSection", false);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenSectionLanding that = (OpenSectionLanding) object;
            if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
                return false;
            }
            // Relies on SectionMenu.equals; two sections compare equal only as far as that method
            // says.
            if (section() != null ? !section().equals(that.section()) : that.section() != null) {
                return false;
            }
            if (arguments.containsKey("isDeepLinkSection") != that.arguments.containsKey("isDeepLinkSection")) {
                return false;
            }
            if (isDeepLinkSection() != that.isDeepLinkSection()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The section's own hashCode feeds the result, so equal sections must hash alike for
            // this hash to stay consistent with equals.
            result = 31 * result + (section() != null ? section().hashCode() : 0);
            result = 31 * result + (isDeepLinkSection() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenSectionLanding(actionId=" + getActionId() + "){"
                    + "section=" + section()
                    + ", isDeepLinkSection=" + isDeepLinkSection()
                    + "}";
        }
    }

    /**
     * Request for the video detail screen: required videoId and an optional autoplay flag.
     */
    public static class OpenVideoDetails implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenVideoDetails(String videoId) {
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("videoId", videoId);
            }
        }

        /**
         * Chainable; stores the flag under "isAutoPlay", overwriting any earlier value.
         */
        public OpenVideoDetails setIsAutoPlay(boolean isAutoPlay) {
            arguments.put("isAutoPlay", isAutoPlay);
            return this;
        }

        public String videoId() {
            return (String) arguments.get("videoId");
        }

        /**
         * Falls back to false when the flag was never set, matching the Bundle default.
         */
        public boolean isAutoPlay() {
            Object value = arguments.get("isAutoPlay");
            return value != null ? (Boolean) value : false;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openVideoDetails;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("videoId")) {
                bundle.putString("videoId", (String) arguments.get("videoId"));
            }
            // Always writes the flag; absent means false.
            if (arguments.containsKey("isAutoPlay")) {
                bundle.putBoolean("isAutoPlay", (Boolean) arguments.get("isAutoPlay"));
            } else {
                bundle.putBoolean("isAutoPlay", false);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenVideoDetails that = (OpenVideoDetails) object;
            if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
                return false;
            }
            if (videoId() != null ? !videoId().equals(that.videoId()) : that.videoId() != null) {
                return false;
            }
            if (arguments.containsKey("isAutoPlay") != that.arguments.containsKey("isAutoPlay")) {
                return false;
            }
            if (isAutoPlay() != that.isAutoPlay()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For videoId "a" with autoplay true: 31+97 = 128, 31*128+1 = 3969, 31*3969 = 123039,
            // plus the action id.
            result = 31 * result + (videoId() != null ? videoId().hashCode() : 0);
            result = 31 * result + (isAutoPlay() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenVideoDetails(actionId=" + getActionId() + "){"
                    + "videoId=" + videoId()
                    + ", isAutoPlay=" + isAutoPlay()
                    + "}";
        }
    }

    /**
     * Request for the programme detail screen, carrying only a required id.
     */
    public static class OpenProgramDetails implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenProgramDetails(String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("id", id);
            }
        }

        public String id() {
            return (String) arguments.get("id");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openProgramDetails;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always present after construction, so the Bundle holds exactly one entry.
            if (arguments.containsKey("id")) {
                bundle.putString("id", (String) arguments.get("id"));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenProgramDetails that = (OpenProgramDetails) object;
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same shape as the other single-id requests; only the action id tells them apart in
            // the hash.
            result = 31 * result + (id() != null ? id().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenProgramDetails(actionId=" + getActionId() + "){"
                    + "id=" + id()
                    + "}";
        }
    }

    /**
     * Request for the topic landing screen: a required topicId plus optional flags set through
     * chainable setters.
     */
    public static class OpenTopicLanding implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenTopicLanding(String topicId) {
            if (topicId == null) {
                throw new IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("topicId", topicId);
            }
        }

        /**
         * Each setter returns this, so calls can be chained in any order; a later call on the same
         * flag replaces the earlier value.
         */
        public OpenTopicLanding setIsVideoProgram(boolean isVideoProgram) {
            arguments.put("isVideoProgram", isVideoProgram);
            return this;
        }

        /**
         * Stored under "isCategory"; written to the Bundle, and defaulted there to false when not
         * set.
         */
        public OpenTopicLanding setIsCategory(boolean isCategory) {
            arguments.put("isCategory", isCategory);
            return this;
        }

        /** Whether the topic landing opens scrolled to its top. */
        public OpenTopicLanding setScrollToTop(boolean scrollToTop) {
            arguments.put("scrollToTop", scrollToTop);
            return this;
        }

        /**
         * Needed only to turn trending off, since the Bundle default for this flag is true.
         */
        public OpenTopicLanding setNeedToFetchTrending(boolean needToFetchTrending) {
            arguments.put("needToFetchTrending", needToFetchTrending);
            return this;
        }

        /**
         * Stored under "isDeepLinkTopic"; defaults to false in the Bundle.
         */
        public OpenTopicLanding setIsDeepLinkTopic(boolean isDeepLinkTopic) {
            arguments.put("isDeepLinkTopic", isDeepLinkTopic);
            return this;
        }

        public String topicId() {
            return (String) arguments.get("topicId");
        }

        public boolean isVideoProgram() {
            return (Boolean) arguments.get("isVideoProgram");
        }

        public boolean isCategory() {
            return (Boolean) arguments.get("isCategory");
        }

        public boolean needToFetchTrending() {
            return (Boolean) arguments.get("needToFetchTrending");
        }

        public boolean isDeepLinkTopic() {
            return (Boolean) arguments.get("isDeepLinkTopic");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openTopicLanding;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // For topicLanding("t") with no setters the Bundle is topicId "t", isVideoProgram
            // false, isCategory false, needToFetchTrending true and isDeepLinkTopic false.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("topicId")) {
                bundle.putString("topicId", (String) arguments.get("topicId"));
            }
            if (arguments.containsKey("isVideoProgram")) {
                bundle.putBoolean("isVideoProgram", (Boolean) arguments.get("isVideoProgram"));
            } else {
                bundle.putBoolean("isVideoProgram", false);
            }
            if (arguments.containsKey("isCategory")) {
                bundle.putBoolean("isCategory", (Boolean) arguments.get("isCategory"));
            } else {
                bundle.putBoolean("isCategory", false);
            }
            // The one flag in this class whose Bundle default is true rather than false.
            if (arguments.containsKey("needToFetchTrending")) {
                bundle.putBoolean("needToFetchTrending", (Boolean) arguments.get("needToFetchTrending"));
            } else {
                bundle.putBoolean("needToFetchTrending", true);
            }
            if (arguments.containsKey("isDeepLinkTopic")) {
                bundle.putBoolean("isDeepLinkTopic", (Boolean) arguments.get("isDeepLinkTopic"));
            } else {
                bundle.putBoolean("isDeepLinkTopic", false);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Compares topicId and then each of the four flags, first by presence and then by
            // value, so instances match only when the same setters were called with the same
            // values.
            OpenTopicLanding that = (OpenTopicLanding) object;
            if (arguments.containsKey("topicId") != that.arguments.containsKey("topicId")) {
                return false;
            }
            if (topicId() != null ? !topicId().equals(that.topicId()) : that.topicId() != null) {
                return false;
            }
            if (arguments.containsKey("isVideoProgram") != that.arguments.containsKey("isVideoProgram")) {
                return false;
            }
            if (isVideoProgram() != that.isVideoProgram()) {
                return false;
            }
            if (arguments.containsKey("isCategory") != that.arguments.containsKey("isCategory")) {
                return false;
            }
            if (isCategory() != that.isCategory()) {
                return false;
            }
            if (arguments.containsKey("needToFetchTrending") != that.arguments.containsKey("needToFetchTrending")) {
                return false;
            }
            if (needToFetchTrending() != that.needToFetchTrending()) {
                return false;
            }
            if (arguments.containsKey("isDeepLinkTopic") != that.arguments.containsKey("isDeepLinkTopic")) {
                return false;
            }
            if (isDeepLinkTopic() != that.isDeepLinkTopic()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Five fields and the action id are folded in with the same 31 multiplier; a different
            // flag value changes the result by a multiple of a power of 31.
            result = 31 * result + (topicId() != null ? topicId().hashCode() : 0);
            result = 31 * result + (isVideoProgram() ? 1 : 0);
            result = 31 * result + (isCategory() ? 1 : 0);
            result = 31 * result + (needToFetchTrending() ? 1 : 0);
            result = 31 * result + (isDeepLinkTopic() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenTopicLanding(actionId=" + getActionId() + "){"
                    + "topicId=" + topicId()
                    + ", isVideoProgram=" + isVideoProgram()
                    + ", isCategory=" + isCategory()
                    + ", needToFetchTrending=" + needToFetchTrending()
                    + ", isDeepLinkTopic=" + isDeepLinkTopic()
                    + "}";
        }
    }

    /**
     * Request for the swipeable article view, carrying a single SwipeArticleStory.
     */
    public static class OpenArticleSwipe implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenArticleSwipe(SwipeArticleStory swipeArticleStory) {
            if (swipeArticleStory == null) {
                throw new IllegalArgumentException("Argument \"swipeArticleStory\" is marked as non-null but was passed a null value.");
            } else {
                // Non-null is guaranteed from here on, so getArguments always finds the key.
                arguments.put("swipeArticleStory", swipeArticleStory);
            }
        }

        public SwipeArticleStory swipeArticleStory() {
            return (SwipeArticleStory) arguments.get("swipeArticleStory");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openArticleSwipe;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("swipeArticleStory")) {
                SwipeArticleStory swipeArticleStory = (SwipeArticleStory) arguments.get("swipeArticleStory");
                // Parcelable is checked first by declared type; a story class that is neither
                // Parcelable nor Serializable makes getArguments throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(SwipeArticleStory.class) || swipeArticleStory == null) {
                    bundle.putParcelable("swipeArticleStory", (Parcelable) Parcelable.class.cast(swipeArticleStory));
                } else if (Serializable.class.isAssignableFrom(SwipeArticleStory.class)) {
                    bundle.putSerializable("swipeArticleStory", (Serializable) Serializable.class.cast(swipeArticleStory));
                } else {
                    throw new UnsupportedOperationException(SwipeArticleStory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenArticleSwipe that = (OpenArticleSwipe) object;
            if (arguments.containsKey("swipeArticleStory") != that.arguments.containsKey("swipeArticleStory")) {
                return false;
            }
            // Equality depends on SwipeArticleStory.equals.
            if (swipeArticleStory() != null ? !swipeArticleStory().equals(that.swipeArticleStory()) : that.swipeArticleStory() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (swipeArticleStory() != null ? swipeArticleStory().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenArticleSwipe(actionId=" + getActionId() + "){"
                    + "swipeArticleStory=" + swipeArticleStory()
                    + "}";
        }
    }

    /**
     * Request for the article detail screen: required id, an optional live-blog scroll flag, and
     * two entries with no setter.
     */
    public static class OpenArticleDetails implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenArticleDetails(String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("id", id);
            }
        }

        /**
         * Chainable; set true to ask for the live-blog scroll, otherwise the Bundle carries false.
         */
        public OpenArticleDetails setScrollToLiveBlog(boolean scrollToLiveBlog) {
            arguments.put("scrollToLiveBlog", scrollToLiveBlog);
            return this;
        }

        public String id() {
            return (String) arguments.get("id");
        }

        /**
         * No setter writes this key, so it is present only if a caller puts it into the arguments
         * map; otherwise this returns null.
         */
        @SuppressWarnings("unchecked")
        public String homePageType() {
            return (String) arguments.get("homePageType");
        }

        @SuppressWarnings("unchecked")
        public boolean scrollToLiveBlog() {
            return (Boolean) arguments.get("scrollToLiveBlog");
        }

        public boolean isDeepLinkArticle() {
            Object value = arguments.get("isDeepLinkArticle");
            return value != null ? (Boolean) value : false;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openArticleDetails;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("id")) {
                bundle.putString("id", (String) arguments.get("id"));
            }
            // When the type was never supplied the Bundle gets the String "core", so the
            // destination always receives a value for this key.
            if (arguments.containsKey("homePageType")) {
                bundle.putString("homePageType", (String) arguments.get("homePageType"));
            } else {
                bundle.putString("homePageType", "core");
            }
            // Absent means false.
            if (arguments.containsKey("scrollToLiveBlog")) {
                bundle.putBoolean("scrollToLiveBlog", (Boolean) arguments.get("scrollToLiveBlog"));
            } else {
                bundle.putBoolean("scrollToLiveBlog", false);
            }
            // Absent means false, matching the getter's fallback.
            if (arguments.containsKey("isDeepLinkArticle")) {
                bundle.putBoolean("isDeepLinkArticle", (Boolean) arguments.get("isDeepLinkArticle"));
            } else {
                bundle.putBoolean("isDeepLinkArticle", false);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenArticleDetails that = (OpenArticleDetails) object;
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            }
            // homePageType is usually absent on both sides, which passes this check and the
            // null-safe value check that follows.
            if (arguments.containsKey("homePageType") != that.arguments.containsKey("homePageType")) {
                return false;
            }
            if (homePageType() != null ? !homePageType().equals(that.homePageType()) : that.homePageType() != null) {
                return false;
            }
            if (arguments.containsKey("scrollToLiveBlog") != that.arguments.containsKey("scrollToLiveBlog")) {
                return false;
            }
            if (scrollToLiveBlog() != that.scrollToLiveBlog()) {
                return false;
            }
            if (arguments.containsKey("isDeepLinkArticle") != that.arguments.containsKey("isDeepLinkArticle")) {
                return false;
            }
            if (isDeepLinkArticle() != that.isDeepLinkArticle()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (id() != null ? id().hashCode() : 0);
            // A null homePageType contributes 0 even though the Bundle would carry "core".
            result = 31 * result + (homePageType() != null ? homePageType().hashCode() : 0);
            result = 31 * result + (scrollToLiveBlog() ? 1 : 0);
            result = 31 * result + (isDeepLinkArticle() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenArticleDetails(actionId=" + getActionId() + "){"
                    + "id=" + id()
                    + ", homePageType=" + homePageType()
                    + ", scrollToLiveBlog=" + scrollToLiveBlog()
                    + ", isDeepLinkArticle=" + isDeepLinkArticle()
                    + "}";
        }
    }

    /**
     * Request for the listen landing screen: an id that may be null plus a toolbar flag.
     */
    public static class OpenListenLanding implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * No null check, so the key is always present, possibly holding null.
         */
        public OpenListenLanding(String id) {
            arguments.put("id", id);
        }

        public String id() {
            return (String) arguments.get("id");
        }

        /**
         * Defaults to true when the key is absent; the class has no setter, so only direct map
         * edits change it.
         */
        public boolean showToolBar() {
            Object value = arguments.get("showToolBar");
            return value != null ? (Boolean) value : true;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openListenLanding;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true here, because the constructor always adds "id"; a null id is written as
            // a null String.
            if (arguments.containsKey("id")) {
                bundle.putString("id", (String) arguments.get("id"));
            }
            // Absent means true, so the toolbar is shown by default.
            if (arguments.containsKey("showToolBar")) {
                bundle.putBoolean("showToolBar", (Boolean) arguments.get("showToolBar"));
            } else {
                bundle.putBoolean("showToolBar", true);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenListenLanding that = (OpenListenLanding) object;
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            }
            if (arguments.containsKey("showToolBar") != that.arguments.containsKey("showToolBar")) {
                return false;
            }
            if (showToolBar() != that.showToolBar()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (id() != null ? id().hashCode() : 0);
            result = 31 * result + (showToolBar() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenListenLanding(actionId=" + getActionId() + "){"
                    + "id=" + id()
                    + ", showToolBar=" + showToolBar()
                    + "}";
        }
    }

    /**
     * Request for the radio schedule screen with an optional id.
     */
    public static class OpenRadioSchedule implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Nothing is stored, so the map starts empty until setId is called.
         */
        public OpenRadioSchedule() {
        }

        /**
         * Chainable; accepts null, and a null stored this way still counts as present.
         */
        public OpenRadioSchedule setId(String id) {
            arguments.put("id", id);
            return this;
        }

        public String id() {
            return (String) arguments.get("id");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openRadioSchedule;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key is written in both branches, so the destination always finds "id", holding
            // null when setId was never called.
            if (arguments.containsKey("id")) {
                bundle.putString("id", (String) arguments.get("id"));
            } else {
                bundle.putString("id", null);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenRadioSchedule that = (OpenRadioSchedule) object;
            // Equality tracks whether setId was called, not just the value: a request with
            // setId(null) and one with no setId call give the same Bundle but are not equal.
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (id() != null ? id().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenRadioSchedule(actionId=" + getActionId() + "){"
                    + "id=" + id()
                    + "}";
        }
    }

    /**
     * Request for the watch programme landing screen, keyed by landingId.
     */
    public static class OpenWatchProgramLanding implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * The parameter name also names the map key and the Bundle key; the factories pass their
         * id argument in here.
         */
        public OpenWatchProgramLanding(String landingId) {
            if (landingId == null) {
                throw new IllegalArgumentException("Argument \"landingId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("landingId", landingId);
            }
        }

        public String landingId() {
            return (String) arguments.get("landingId");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openWatchProgramLanding;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("landingId")) {
                // Always present after construction, so the Bundle always carries "landingId".
                bundle.putString("landingId", (String) arguments.get("landingId"));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenWatchProgramLanding that = (OpenWatchProgramLanding) object;
            if (arguments.containsKey("landingId") != that.arguments.containsKey("landingId")) {
                return false;
            }
            if (landingId() != null ? !landingId().equals(that.landingId()) : that.landingId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For landingId "a": 31+97 = 128, then 31*128 = 3968 plus the action id.
            result = 31 * result + (landingId() != null ? landingId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenWatchProgramLanding(actionId=" + getActionId() + "){"
                    + "landingId=" + landingId()
                    + "}";
        }
    }

    /**
     * Request for a station's programme listing, carrying a Station object.
     */
    public static class OpenProgramListing implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenProgramListing(Station station) {
            if (station == null) {
                throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("station", station);
            }
        }

        public Station station() {
            return (Station) arguments.get("station");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openProgramListing;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("station")) {
                Station station = (Station) arguments.get("station");
                // Parcelable takes priority, decided by the declared Station class. A Station that
                // is neither Parcelable nor Serializable makes this method throw, not the
                // constructor.
                if (Parcelable.class.isAssignableFrom(Station.class) || station == null) {
                    bundle.putParcelable("station", (Parcelable) Parcelable.class.cast(station));
                } else if (Serializable.class.isAssignableFrom(Station.class)) {
                    bundle.putSerializable("station", (Serializable) Serializable.class.cast(station));
                } else {
                    throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenProgramListing that = (OpenProgramListing) object;
            if (arguments.containsKey("station") != that.arguments.containsKey("station")) {
                return false;
            }
            // Equality depends on Station.equals, and the hash uses Station.hashCode.
            if (station() != null ? !station().equals(that.station()) : that.station() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (station() != null ? station().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenProgramListing(actionId=" + getActionId() + "){"
                    + "station=" + station()
                    + "}";
        }
    }

    /**
     * Request for the in-app web view: required url plus toolbar and dark-mode flags, both with
     * true defaults.
     */
    public static class OpenInAppWebView implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenInAppWebView(String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("url", url);
            }
        }

        /**
         * The key starts with a capital I, "IsDarkModeEnabled", and that exact spelling is the
         * Bundle key the destination must read.
         */
        public OpenInAppWebView setIsDarkModeEnabled(boolean isDarkModeEnabled) {
            arguments.put("IsDarkModeEnabled", isDarkModeEnabled);
            return this;
        }

        public String url() {
            return (String) arguments.get("url");
        }

        /**
         * The key here is spelt "showToolbar", with a lower-case b, unlike "showToolBar" in the
         * author and listen requests; it defaults to true and has no setter.
         */
        public boolean showToolbar() {
            Object value = arguments.get("showToolbar");
            return value != null ? (Boolean) value : true;
        }

        /**
         * Reads the key twice, first to test for null and then to cast; returns true when dark
         * mode was never set.
         */
        public boolean isDarkModeEnabled() {
            return arguments.get("IsDarkModeEnabled") != null ? (Boolean) arguments.get("IsDarkModeEnabled") : true;
        }

        @Override
        public int getActionId() {
            return ResourceIds.openInAppWebView;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("url")) {
                bundle.putString("url", (String) arguments.get("url"));
            }
            // Absent means true, so the toolbar is shown unless a false value is put into the map.
            if (arguments.containsKey("showToolbar")) {
                bundle.putBoolean("showToolbar", (Boolean) arguments.get("showToolbar"));
            } else {
                bundle.putBoolean("showToolbar", true);
            }
            // Absent means true. For inAppWebView("u").setIsDarkModeEnabled(false) the Bundle is
            // url "u", showToolbar true and IsDarkModeEnabled false.
            if (arguments.containsKey("IsDarkModeEnabled")) {
                bundle.putBoolean("IsDarkModeEnabled", (Boolean) arguments.get("IsDarkModeEnabled"));
            } else {
                bundle.putBoolean("IsDarkModeEnabled", true);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenInAppWebView that = (OpenInAppWebView) object;
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (url() != null ? !url().equals(that.url()) : that.url() != null) {
                return false;
            }
            if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
                return false;
            }
            if (showToolbar() != that.showToolbar()) {
                return false;
            }
            if (arguments.containsKey("IsDarkModeEnabled") != that.arguments.containsKey("IsDarkModeEnabled")) {
                return false;
            }
            if (isDarkModeEnabled() != that.isDarkModeEnabled()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The url's String hash is folded first, then both flags as 1 or 0, then the action
            // id.
            result = 31 * result + (url() != null ? url().hashCode() : 0);
            result = 31 * result + (showToolbar() ? 1 : 0);
            result = 31 * result + (isDarkModeEnabled() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenInAppWebView(actionId=" + getActionId() + "){"
                    + "url=" + url()
                    + ", showToolbar=" + showToolbar()
                    + ", IsDarkModeEnabled=" + isDarkModeEnabled()
                    + "}";
        }
    }

    /**
     * Request for the discover landing screen with an id that may be null.
     */
    public static class OpenDiscoverLanding implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Stored even when null, so the Bundle always holds the "id" key.
         */
        public OpenDiscoverLanding(String id) {
            arguments.put("id", id);
        }

        public String id() {
            return (String) arguments.get("id");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openDiscoverLanding;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always passes, since the constructor always adds the key.
            if (arguments.containsKey("id")) {
                bundle.putString("id", (String) arguments.get("id"));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenDiscoverLanding that = (OpenDiscoverLanding) object;
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            // Null-safe, so two requests with null ids are equal.
            if (id() != null ? !id().equals(that.id()) : that.id() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (id() != null ? id().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenDiscoverLanding(actionId=" + getActionId() + "){"
                    + "id=" + id()
                    + "}";
        }
    }

    /**
     * Request for the sort and filter screen, carrying a PendingAction as its inputs.
     */
    public static class OpenSortFilter implements NavDirections {
        public final HashMap arguments = new HashMap();

        public OpenSortFilter(PendingAction inputs) {
            if (inputs == null) {
                throw new IllegalArgumentException("Argument \"inputs\" is marked as non-null but was passed a null value.");
            } else {
                // The object is kept as it is; its Bundle form is chosen only in getArguments.
                arguments.put("inputs", inputs);
            }
        }

        public PendingAction inputs() {
            return (PendingAction) arguments.get("inputs");
        }

        @Override
        public int getActionId() {
            return ResourceIds.openSortFilter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("inputs")) {
                PendingAction inputs = (PendingAction) arguments.get("inputs");
                // Decided by the declared PendingAction class: Parcelable first, then
                // Serializable, otherwise UnsupportedOperationException. The null branch applies
                // only after direct map edits, since the constructor rejects null.
                if (Parcelable.class.isAssignableFrom(PendingAction.class) || inputs == null) {
                    bundle.putParcelable("inputs", (Parcelable) Parcelable.class.cast(inputs));
                } else if (Serializable.class.isAssignableFrom(PendingAction.class)) {
                    bundle.putSerializable("inputs", (Serializable) Serializable.class.cast(inputs));
                } else {
                    throw new UnsupportedOperationException(PendingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            OpenSortFilter that = (OpenSortFilter) object;
            if (arguments.containsKey("inputs") != that.arguments.containsKey("inputs")) {
                return false;
            }
            // Two sort-filter requests are equal when their PendingAction objects are equal by
            // PendingAction.equals.
            if (inputs() != null ? !inputs().equals(that.inputs()) : that.inputs() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses PendingAction.hashCode, so the result follows whatever that method returns.
            result = 31 * result + (inputs() != null ? inputs().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenSortFilter(actionId=" + getActionId() + "){"
                    + "inputs=" + inputs()
                    + "}";
        }
    }
}
