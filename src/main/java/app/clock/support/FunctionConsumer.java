package app.clock.support;

import functions.OneArgFunction;

import reactive.ValueConsumer;

public final class FunctionConsumer implements ValueConsumer {
    public final OneArgFunction callback;

    public FunctionConsumer(OneArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        OneArgFunction callback = this.callback;
        callback.invoke(obj);
    }
}
