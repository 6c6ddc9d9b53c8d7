/*
 * Func1 used by getScheduleById to turn one stored schedule into a ThreadModel through
 * ModelMapper.toScheduleEntity.
 */
package unnamed;

import rx.functions.Func1;

final class DataItemMapper implements Func1 {
    private final ModelMapper modelMapper;

    private DataItemMapper(ModelMapper modelMapper) {
        this.modelMapper = modelMapper;
    }

    /**
     * Each call returns a new mapper that holds the given ModelMapper.
     */
    public static Func1 create(ModelMapper modelMapper) {
        return new DataItemMapper(modelMapper);
    }

    /**
     * Casts to ScheduleDto, so any other input type throws ClassCastException.
     */
    @Override
    public Object call(Object schedule) {
        return modelMapper.toScheduleEntity((ScheduleDto) schedule);
    }
}
