/*
 * Wraps an existing Order.Order object for typed use and refuses null or objects of another
 * entity; initialize is the public way in, because the constructor is protected and none creates a
 * new object.
 */
package order.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

public class Order
{
	private final IMendixObject orderMendixObject;

	protected Order(IContext context, IMendixObject orderMendixObject)
	{
		// The context is not used; either failed check throws IllegalArgumentException before the
		// field is set.
		if (orderMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("Order.Order", orderMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "Order.Order"));

		this.orderMendixObject = orderMendixObject;
	}

	public static Order initialize(IContext context, IMendixObject mendixObject)
	{
		return new Order(context, mendixObject);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return orderMendixObject;
	}
}
