/*
 * Carries one mutable EcodeModel reference, set in the constructor and readable or replaceable
 * through the getter and setter, for whoever handles this read-more event.
 */
package com.alrolin.halalfood.event;

import com.alrolin.halalfood.model.EcodeModel;

/** Load read-more info for an E-code */
public class LoadReadMoreInfoEvent {
    private EcodeModel ecodeModel;

    public LoadReadMoreInfoEvent(EcodeModel ecodeModel) {
        this.ecodeModel = ecodeModel;
    }

    public EcodeModel getEcodeModel() {
        return ecodeModel;
    }

    public void setEcodeModel(EcodeModel ecodeModel) {
        this.ecodeModel = ecodeModel;
    }
}
