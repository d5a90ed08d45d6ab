/*
 * The public fields carry the JSON key names, so Gson fills them directly; a key missing from the
 * answer leaves its field null.
 */
package vk.w.b.net.response;

/**
 * Envelope of the weather and calendar answers (error_code, reason, result). Beans that are their
 * own envelope extend it.
 */
public class BaseResponseForJH<T> {
    public String error_code;
    public T result;
    public String reason;
}
