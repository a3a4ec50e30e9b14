/*
 * Exercises the SearchPlantSource proxy: a plant survives commit and reload, both through the
 * constructor's context and through calls given a context; null or wrongly typed objects are
 * refused; a deleted source no longer loads; the search model link can be set and cleared; and
 * equality and GUID follow the wrapped object.
 */
package report.proxies;

import static org.junit.Assert.*;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import org.junit.Test;

public class SearchPlantSourceTest
{
	private final IContext context = Core.createSystemContext();

	@Test
	public void commitsAndLoadsPlant() throws CoreException
	{
		SearchPlantSource source = new SearchPlantSource(context);
		source.setPlant("Rotterdam");
		source.commit();
		assertEquals("Rotterdam", SearchPlantSource.load(context, source.getMendixObject().getId()).getPlant());

		// A proxy made with a null context still works when every call is given the context
		// explicitly.
		SearchPlantSource withoutContext = new SearchPlantSource(null);
		withoutContext.setPlant(context, "Antwerp");
		withoutContext.commit(context);
		assertEquals("Antwerp", SearchPlantSource.load(context, withoutContext.getMendixObject().getId()).getPlant(context));
	}

	@Test
	public void refusesMissingOrForeignObjects()
	{
		assertThrows(IllegalArgumentException.class, () -> SearchPlantSource.initialize(context, (IMendixObject) null));
		// An object of Report.SearchModel fails the entity check.
		assertThrows(IllegalArgumentException.class, () -> SearchPlantSource.initialize(context, Core.instantiate(context, "Report.SearchModel")));
	}

	@Test
	public void deletes() throws CoreException
	{
		SearchPlantSource source = new SearchPlantSource(context);
		source.commit();
		source.delete();
		// After delete the id no longer loads, and load reports that with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> SearchPlantSource.load(context, source.getMendixObject().getId()));
	}

	@Test
	public void linksAndClearsSearchModel() throws CoreException
	{
		SearchModel searchModel = new SearchModel(context);
		Core.commit(context, searchModel.getMendixObject());
		SearchPlantSource source = new SearchPlantSource(context);
		source.setSearchPlantSource_SearchModel_2(searchModel);
		assertEquals(searchModel.getMendixObject(), source.getSearchPlantSource_SearchModel_2().getMendixObject());

		source.setSearchPlantSource_SearchModel_2(null);
		assertNull(source.getSearchPlantSource_SearchModel_2());
	}

	@Test
	public void equalsByWrappedObject()
	{
		SearchPlantSource source = new SearchPlantSource(context);
		// Proxies of the same object are equal even with different contexts, while a separately
		// created proxy is not.
		SearchPlantSource other = SearchPlantSource.initialize(Core.createSystemContext(), source.getMendixObject());
		assertEquals(source, other);
		assertNotEquals(source, new SearchPlantSource(context));
		// The GUID is ID_ followed by the numeric id of the wrapped object.
		assertEquals("ID_" + source.getMendixObject().getId().toLong(), source.getGUID());
	}
}
