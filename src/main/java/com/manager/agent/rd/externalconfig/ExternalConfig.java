/*
 * A process-wide singleton that holds the parsed remote config and answers placement lookups from
 * it. setConfig stores the latest answer, and every reader goes through config(). While nothing is
 * stored, config() parses the cached JSON kept by RemoteConfigManager and stores the result.
 * Lookups walk the placement list by name, and getAdMode maps the config's numeric mode to an
 * AdMode.
 */
package com.manager.agent.rd.externalconfig;

import java.util.List;

import app.startup.RemoteConfigManager;
import vk.w.b.key.ApiContext;
import vk.w.b.network.bean.CommonListBean;
import vk.w.b.network.bean.ConfigBean;
import vk.w.b.network.bean.PlacementBean;
import vk.w.b.network.utils.GsonUtils;

/**
 * The ad placements of the remote config: the latest server answer, or else the cached copy kept
 * by RemoteConfigManager.
 */
public class ExternalConfig {
    /** Which ids a placement's ad source needs: the GroMore id, the TopOn id, or both. */
    public enum AdMode {
        GM, TOPON, ALL
    }

    private static final ExternalConfig instance = new ExternalConfig();
    /**
     * Volatile, so a config set on one thread is seen by readers on other threads. Null means
     * neither a server answer nor a parsed cache is held yet.
     */
    private volatile ConfigBean config;

    private ExternalConfig() {
    }

    public static ExternalConfig getInstance() {
        return instance;
    }

    /** Takes a new config answer (RemoteConfigManager applies each accepted one). */
    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    private ConfigBean config() {
        // Lazy fill that runs on every read until a config is held, so a missing cache is looked
        // up again on each call. Two threads may both parse it, and the last write wins.
        if (config == null) {
            String cached = RemoteConfigManager.getCachedConfig(ApiContext.getContext());
            if (cached != null) {
                config = GsonUtils.fromJson(cached, ConfigBean.class);
            }
        }
        return config;
    }

    /** The placements, or null without a config. */
    public List<PlacementBean> getAdConfigList() {
        ConfigBean bean = config();
        return bean == null ? null : bean.placements;
    }

    /** The placement of that name, or null. */
    public PlacementBean getPlacement(String name) {
        List<PlacementBean> placements = getAdConfigList();
        // A null name matches nothing instead of throwing.
        if (placements == null || name == null) {
            return null;
        }
        for (PlacementBean placement : placements) {
            // The first placement whose name equals the argument wins, so duplicate names hide
            // later entries. Null entries are skipped.
            if (placement != null && name.equals(placement.name)) {
                return placement;
            }
        }
        return null;
    }

    /** The first ad source of the placement of that name, or null. */
    public CommonListBean getBean(String name) {
        PlacementBean placement = getPlacement(name);
        // An empty source list is treated the same as a missing placement.
        if (placement == null || placement.commonListBeans == null || placement.commonListBeans.isEmpty()) {
            return null;
        }
        return placement.commonListBeans.get(0);
    }

    public AdMode getAdMode() {
        ConfigBean bean = config();
        // Mode 1 gives TOPON and 2 gives ALL. Any other value, and also no config at all, falls
        // back to GM.
        if (bean != null && bean.mode == 1) {
            return AdMode.TOPON;
        }
        if (bean != null && bean.mode == 2) {
            return AdMode.ALL;
        }
        return AdMode.GM;
    }
}
