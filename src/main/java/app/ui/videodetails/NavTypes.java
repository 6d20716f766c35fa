/*
 * Static helpers that turn one string argument into a navigation direction, one each for article
 * details, program details, topic landing, video details and watch program landing. Each simply
 * forwards to the matching AppNavDirections factory, so any checks on the argument happen there.
 */
package app.ui.videodetails;

import app.resources.AppNavDirections;

public abstract class NavTypes {
    public static AppNavDirections.OpenArticleDetails firstArgType(String argument) {
        return AppNavDirections.openArticleDetails(argument);
    }
    public static AppNavDirections.OpenProgramDetails secondArgType(String argument) {
        return AppNavDirections.openProgramDetails(argument);
    }
    public static AppNavDirections.OpenTopicLanding thirdArgType(String argument) {
        return AppNavDirections.openTopicLanding(argument);
    }
    public static AppNavDirections.OpenVideoDetails fourthArgType(String argument) {
        return AppNavDirections.openVideoDetails(argument);
    }
    public static AppNavDirections.OpenWatchProgramLanding fifthArgType(String argument) {
        return AppNavDirections.openWatchProgramLanding(argument);
    }
}
