package offerwall.sdk.internal.core.base;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class WebProgressChromeClient$$ExternalSyntheticApiModelOutline0 {
}
