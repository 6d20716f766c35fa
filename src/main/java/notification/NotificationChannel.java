package notification;

/**
 * One notification category the user can switch on or off in the notification settings: its id
 * (also the Airship subscription list id), its shown name, and whether it is on.
 */
public final class NotificationChannel {
  private final String id;
  private final String name;
  private final boolean enabled;

  public NotificationChannel(String id, String name, boolean enabled) {
    this.id = id;
    this.name = name;
    this.enabled = enabled;
  }

  public String id() {
    return id;
  }

  public String name() {
    return name;
  }

  public boolean enabled() {
    return enabled;
  }
}
