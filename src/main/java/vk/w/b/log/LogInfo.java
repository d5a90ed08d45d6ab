/*
 * Mutable holder for one log record of seven string fields, each set and read through its own
 * setter and getter with no validation. toString joins all seven values into a single text line.
 */
package vk.w.b.log;

import com.jil.cy.common.StringDecoder;

/**
 * 日志对象
 */
public class LogInfo {
    /**
     * Every field stays null until its setter is called, and the setters accept null or empty
     * values unchanged.
     */
    private String type;
    private String placement;
    private String code;
    private String message;
    private String adSourceId;
    private String networkPlacementId;
    private String mNetworkFirmId;

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getType() {
        return type;
    }

    /**
     * The accessor names keep the field's m prefix, so callers must use getmNetworkFirmId and
     * setmNetworkFirmId.
     */
    public String getmNetworkFirmId() {
        return mNetworkFirmId;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setmNetworkFirmId(String mNetworkFirmId) {
        this.mNetworkFirmId = mNetworkFirmId;
    }


    @Override
    public String toString() {
        // Each value is written after its label and followed by a closing single quote, and the
        // result ends with '}'. An unset field appears as the text null.
        return StringDecoder.decode("", "") + type + '\'' +
                StringDecoder.decode("", "") + placement + '\'' +
                StringDecoder.decode("", "") + code + '\'' +
                StringDecoder.decode("", "") + message + '\'' +
                StringDecoder.decode("", "") + adSourceId + '\'' +
                StringDecoder.decode("", "") + networkPlacementId + '\'' +
                StringDecoder.decode("", "") + mNetworkFirmId + '\'' +
                '}';
    }
}
