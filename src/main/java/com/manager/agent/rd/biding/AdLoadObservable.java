/*
 * Wraps one ad load as an Observable that delivers a single AdConfig: subscribing stores the
 * observer and calls the subclass's doLoad, which later reports through emitSuccess or emitFail.
 * Only the first result reaches the observer, followed by onComplete. A Context can be attached
 * beforehand with withContext and read back weakly in doLoad, and the loaded flag changes only
 * through setLoaded.
 */
package com.manager.agent.rd.biding;

import android.content.Context;

import com.manager.agent.kop.llka.AdConfig;
import com.manager.agent.kop.llka.AdController;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class AdLoadObservable extends Observable<AdConfig> {

    private Observer observer;

    public abstract void doLoad();

    boolean loaded = false;

    @Override
    protected void subscribeActual(@NonNull Observer observer) {
        // Stored before doLoad runs so a result emitted synchronously inside doLoad still finds
        // the observer; the empty Disposable means disposing does not stop the load.
        this.observer = observer;
        observer.onSubscribe(Disposable.empty());
        doLoad();
    }

    public void emitFail(int type, AdController ad) {
        emitOnce(new AdConfig(type,ad,false));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public Observer getObserver() {
        return observer;
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    private WeakReference<Context> contextRef;

    public Observable<AdConfig> withContext(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    public void emitSuccess(int type, AdController ad) {
        emitOnce(new AdConfig(type,ad,true));
    }

    // Hands one result to the observer and ends it; later results find no observer.
    private void emitOnce(AdConfig config) {
        if (this.observer != null) {
            Observer done = observer;
            // Cleared before onNext so an emit triggered from inside onNext or onComplete is
            // dropped as well.
            observer = null;
            done.onNext(config);
            done.onComplete();
        }
    }

        public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }
}
