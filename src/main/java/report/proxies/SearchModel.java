/*
 * Wraps a Report.SearchModel object and checks on every wrap that it is not null and passes
 * Core.isSubClassOf for that entity; the public constructor makes a new object, while initialize
 * and load wrap existing ones.
 */
package report.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

public class SearchModel
{
	private final IMendixObject searchModelMendixObject;

	public SearchModel(IContext context)
	{
		// The new object is not committed; Example and the OpenPage handler commit it themselves.
		this(context, Core.instantiate(context, "Report.SearchModel"));
	}

	protected SearchModel(IContext context, IMendixObject searchModelMendixObject)
	{
		if (searchModelMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("Report.SearchModel", searchModelMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "Report.SearchModel"));

		this.searchModelMendixObject = searchModelMendixObject;
	}

	public static SearchModel initialize(IContext context, IMendixObject mendixObject)
	{
		return new SearchModel(context, mendixObject);
	}

	public static SearchModel load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If retrieveId returns null for an id with no stored object, initialize turns that into
		// IllegalArgumentException.
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return SearchModel.initialize(context, obj);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return searchModelMendixObject;
	}
}
