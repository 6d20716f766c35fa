/*
 * Stand-in for the Prebid Mobile SDK's PbFindSizeError: why no creative size was found.
 */
package org.prebid.mobile.addendum;

public final class PbFindSizeError {
    private final String description;

    public PbFindSizeError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
