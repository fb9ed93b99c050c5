package factory;

import org.koin.core.instance.InstanceContext;

/**
 * The state of a Koin single definition (as org.koin.core.instance.SingleInstanceFactory): value
 * holds the instance once create has made it.
 */
public abstract class SingleInstanceFactory {
    public Object value;

    public abstract Object create(InstanceContext context);
}
