package unnamed;

import static org.junit.Assert.assertEquals;

import com.lorvedor.app.data.db.schema.AaTag;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DataIsolationThrowawayTest {
    @Test
    public void a() {
        System.out.println("DBPATH " + RuntimeEnvironment.getApplication().getDatabasePath("x"));
        AaTag tag = new AaTag();
        tag.tagTitle = "x";
        tag.save();
        assertEquals(1, TagRepository.loadAllTags().size());
    }

    @Test
    public void b() {
        System.out.println("DBPATH " + RuntimeEnvironment.getApplication().getDatabasePath("x"));
        assertEquals(0, TagRepository.loadAllTags().size());
    }
}
