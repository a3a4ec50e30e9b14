import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import report.proxies.SearchModel;
import report.proxies.SearchPlantSource;

/**
 * Does the host's part: stores a SearchPlantSource for each plant given, linked to a SearchModel of its
 * own, loads each back, then deletes the last.
 */
public class Example
{
	public static void main(String[] args) throws CoreException
	{
		IContext context = Core.createSystemContext();
		SearchPlantSource source = null;
		for (String plant : args)
		{
			SearchModel searchModel = new SearchModel(context);
			Core.commit(context, searchModel.getMendixObject());
			source = new SearchPlantSource(context);
			source.setPlant(plant);
			source.setSearchPlantSource_SearchModel_2(searchModel);
			source.commit();

			SearchPlantSource loaded = SearchPlantSource.load(context, source.getMendixObject().getId());
			System.out.println("Loaded " + loaded.getGUID() + ": Plant " + loaded.getPlant() + ", SearchModel "
				+ loaded.getSearchPlantSource_SearchModel_2().getMendixObject().getId().toLong());
		}

		source.delete();
		try
		{
			SearchPlantSource.load(context, source.getMendixObject().getId());
		}
		catch (IllegalArgumentException e)
		{
			System.out.println("Deleted " + source.getGUID() + ", loading it fails: " + e.getMessage());
		}
	}
}
