package sdk.engine.internal;

/**
 * The ad SDK a request (AdRequestData) is made for; its name is the SDK name. No caller names a
 * constant.
 */
public enum AdRequestType {
}
