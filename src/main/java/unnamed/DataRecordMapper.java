/*
 * Func1 used by getAllSchedules. It casts the emitted value to List and converts all of it in one
 * toScheduleEntities call.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

final class DataRecordMapper implements Func1 {
    private final ModelMapper modelMapper;

    private DataRecordMapper(ModelMapper modelMapper) {
        this.modelMapper = modelMapper;
    }

    /**
     * Each call returns a new mapper that holds the given ModelMapper.
     */
    public static Func1 create(ModelMapper modelMapper) {
        return new DataRecordMapper(modelMapper);
    }

    @Override
    public Object call(Object schedules) {
        return modelMapper.toScheduleEntities((List) schedules);
    }
}
