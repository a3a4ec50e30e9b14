package report.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

public class SearchPlantSource
{
	private final IMendixObject searchPlantSourceMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "Report.SearchPlantSource";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * These strings are the member names passed to getValue and setValue. The association name
		 * carries the module prefix.
		 */
		Plant("Plant"),
		SearchPlantSource_SearchModel_2("Report.SearchPlantSource_SearchModel_2");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return this.metaName;
		}
	}

	public SearchPlantSource(IContext context)
	{
		this(context, Core.instantiate(context, entityName));
	}

	/**
	 * The object must be non-null and of this entity. The context is not checked and may be null,
	 * in which case the context-free accessors pass null on.
	 */
	protected SearchPlantSource(IContext context, IMendixObject searchPlantSourceMendixObject)
	{
		if (searchPlantSourceMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Uses isSubClassOf rather than an exact type match, so objects of specializations of
		// Report.SearchPlantSource are accepted too.
		if (!Core.isSubClassOf(entityName, searchPlantSourceMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.searchPlantSourceMendixObject = searchPlantSourceMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'SearchPlantSource.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static SearchPlantSource initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return SearchPlantSource.load(context, mendixIdentifier);
	}

	public static SearchPlantSource initialize(IContext context, IMendixObject mendixObject)
	{
		return new SearchPlantSource(context, mendixObject);
	}

	public static SearchPlantSource load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If the retrieve yields null, initialize reaches the constructor and throws
		// IllegalArgumentException instead of returning null.
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return SearchPlantSource.initialize(context, obj);
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		// Uses the context captured at construction; the overload below lets the caller supply
		// another.
		Core.commit(context, getMendixObject());
	}

	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the object.
	 */
	public final void delete()
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * Delete the object using the specified context.
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}
	/**
	 * @return value of Plant
	 */
	public final String getPlant()
	{
		return getPlant(getContext());
	}

	/**
	 * @param context
	 * @return value of Plant
	 */
	public final String getPlant(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Plant.toString());
	}

	/**
	 * Set value of Plant
	 * @param plant
	 */
	public final void setPlant(String plant)
	{
		setPlant(getContext(), plant);
	}

	/**
	 * Set value of Plant
	 * @param context
	 * @param plant
	 */
	public final void setPlant(IContext context, String plant)
	{
		getMendixObject().setValue(context, MemberNames.Plant.toString(), plant);
	}

	/**
	 * @throws CoreException
	 * @return value of SearchPlantSource_SearchModel_2
	 */
	@SuppressWarnings("null")
	public final SearchModel getSearchPlantSource_SearchModel_2() throws CoreException
	{
		return getSearchPlantSource_SearchModel_2(getContext());
	}

	/**
	 * @param context
	 * @throws CoreException
	 * @return value of SearchPlantSource_SearchModel_2
	 */
	@SuppressWarnings("null")
	public final SearchModel getSearchPlantSource_SearchModel_2(IContext context) throws CoreException
	{
		SearchModel result = null;
		// The association holds the identifier of the referenced object, not the object itself. A
		// null identifier means no SearchModel is linked, and the method then returns null.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.SearchPlantSource_SearchModel_2.toString());
		if( identifier != null )
			result = SearchModel.load(context, identifier);
		return result;
	}

	/**
	 * Set value of SearchPlantSource_SearchModel_2
	 * @param searchplantsource_searchmodel_2
	 */
	public final void setSearchPlantSource_SearchModel_2(SearchModel searchplantsource_searchmodel_2)
	{
		setSearchPlantSource_SearchModel_2(getContext(), searchplantsource_searchmodel_2);
	}

	/**
	 * Set value of SearchPlantSource_SearchModel_2
	 * @param context
	 * @param searchplantsource_searchmodel_2
	 */
	public final void setSearchPlantSource_SearchModel_2(IContext context, SearchModel searchplantsource_searchmodel_2)
	{
		// Passing null clears the association; otherwise only the given object's identifier is
		// stored.
		if (searchplantsource_searchmodel_2 == null)
			getMendixObject().setValue(context, MemberNames.SearchPlantSource_SearchModel_2.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.SearchPlantSource_SearchModel_2.toString(), searchplantsource_searchmodel_2.getMendixObject().getId());
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return searchPlantSourceMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Requires the exact same proxy class, so a subclass proxy never equals a base proxy even
		// when both wrap the same object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final SearchPlantSource that = (SearchPlantSource) obj;
			// Equality is by wrapped object, matching hashCode below, so two proxies holding
			// different contexts can still be equal.
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return entityName;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// Example: an identifier whose toLong() is 42 yields "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
