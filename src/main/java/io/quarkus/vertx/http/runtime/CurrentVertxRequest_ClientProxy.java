/*
 * Each method resolves the current instance afresh through ClientProxies.getDelegate and forwards
 * the call, passing arguments and result through unchanged. So one proxy held across requests
 * reaches whichever instance is current at the time of each call.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy of the request-scoped CurrentVertxRequest: each call goes to the instance of the
 * active request context.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {
    private final CurrentVertxRequest_Bean bean;

    /**
     * Package-private, so only classes in this package, such as the bean, can build one.
     */
    CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    /**
     * The public side of the same lookup that delegate() makes, returned as Object for the
     * ClientProxy interface.
     */
    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    private CurrentVertxRequest delegate() {
        return ClientProxies.getDelegate(bean);
    }

    public RoutingContext getCurrent() {
        return delegate().getCurrent();
    }

    public CurrentVertxRequest setCurrent(RoutingContext current) {
        return delegate().setCurrent(current);
    }

    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return delegate().setCurrent(current, otherHttpContextObject);
    }

    public Object getOtherHttpContextObject() {
        return delegate().getOtherHttpContextObject();
    }

    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
