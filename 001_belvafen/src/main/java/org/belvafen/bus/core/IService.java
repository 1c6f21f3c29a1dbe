package org.belvafen.bus.core;

import java.util.Map;

/***
 * A service of the bus, found by its id through ServicesManager.
 */
public interface IService {

	public Object serviceRun(final Map<String, Object> parameters);

}
