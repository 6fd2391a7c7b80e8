package scanner;

/** Stand-in for the code scanner's internals (not served): the preview state and its view. */
public class OverlayController {
    public boolean previewActive;
    public boolean autoFocusEnabled;
    public boolean flashEnabled;
    public Preview previewView;

    public void refreshPreview() {
    }

    /** The preview view's settings. */
    public interface Preview {
        void setPreviewSize(PreviewSize size);

        void setAutoFocusEnabled(boolean enabled);

        void setFlashEnabled(boolean enabled);
    }
}
