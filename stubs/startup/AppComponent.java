package startup;

/** androidx.startup.Initializer under its readable name. */
public interface AppComponent extends androidx.startup.Initializer {
}
