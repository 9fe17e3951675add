package tai.mengzhu.circle.entity;

/**
 * Posted once a picture note is saved; BjActivity reloads its list on it.
 */
public class ConnectEvent {
}
