/*
 * The fields map one-to-one to the JSON keys name, enable and commonListBeans. When enable is
 * missing, it stays false, so the placement reads as off.
 */
package vk.w.b.network.bean;

import java.util.List;

/**
 * One ad placement of the remote config: its name (what the app asks for), whether it is on, and
 * its ad sources in waterfall order.
 */
public class PlacementBean {
    public String name;
    public boolean enable;
    public List<CommonListBean> commonListBeans;
}
