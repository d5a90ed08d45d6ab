/*
 * A mutable holder for the controller a bidding responder picks; it stays null until setController
 * is called.
 */
package com.manager.agent.kop.llka;

/**
 * The answer to a LoadRequest: the controller chosen to show the ad.
 */
public class LoadResponse {
    private AdController controller;

    public AdController getController() {
        return controller;
    }

    public void setController(AdController controller) {
        this.controller = controller;
    }
}
