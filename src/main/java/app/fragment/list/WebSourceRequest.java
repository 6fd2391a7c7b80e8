package app.fragment.list;

/** Marker of the size-table screens and pages that MultiListAdapter serves. */
public interface WebSourceRequest {
}
