package common;

/**
 * GlobalApp's companion as some files name it; support.AppCompanion is the same companion.
 */
public class AppCompanion {
}
