// Stand-in for the Mendix runtime (the host program): its Core API over an in-memory database and a
// registry of microflows. It has no domain model, so an entity is a subclass of itself only.
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

public class Core
{
	private static final Map<Long, IMendixObject> database = new TreeMap<>();

	private static final Map<String, BiFunction<IContext, Map<String, Object>, Object>> microflows = new HashMap<>();

	private static long lastId;

	private record Identifier(long toLong) implements IMendixIdentifier
	{
		@Override
		public String toString()
		{
			return String.valueOf(toLong);
		}
	}

	public static IContext createSystemContext()
	{
		return new IContext()
		{
		};
	}

	public static IMendixObject instantiate(IContext context, String entityName)
	{
		IMendixIdentifier id = new Identifier(++lastId);
		Map<String, Object> values = new TreeMap<>();
		return new IMendixObject()
		{
			public String getType()
			{
				return entityName;
			}

			public IMendixIdentifier getId()
			{
				return id;
			}

			public Object getValue(IContext context, String memberName)
			{
				return values.get(memberName);
			}

			public void setValue(IContext context, String memberName, Object value)
			{
				values.put(memberName, value);
			}

			@Override
			public String toString()
			{
				return entityName + " " + id + " " + values;
			}
		};
	}

	public static boolean isSubClassOf(String superClass, String type)
	{
		return superClass.equals(type);
	}

	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		return database.get(id.toLong());
	}

	public static void commit(IContext context, IMendixObject object)
	{
		database.put(object.getId().toLong(), object);
	}

	public static void delete(IContext context, IMendixObject object)
	{
		database.remove(object.getId().toLong());
	}

	public static void registerMicroflow(String name, BiFunction<IContext, Map<String, Object>, Object> microflow)
	{
		microflows.put(name, microflow);
	}

	public static MicroflowCall microflowCall(String name)
	{
		return new MicroflowCall(name);
	}

	public static class MicroflowCall
	{
		private final String name;

		private Map<String, Object> params = new HashMap<>();

		private MicroflowCall(String name)
		{
			this.name = name;
		}

		public MicroflowCall withParams(Map<String, Object> params)
		{
			this.params = params;
			return this;
		}

		public Object execute(IContext context)
		{
			BiFunction<IContext, Map<String, Object>, Object> microflow = microflows.get(name);
			if (microflow == null)
				throw new IllegalArgumentException("Unknown microflow: " + name);
			return microflow.apply(context, params);
		}
	}
}
