// Stand-in for Thirst Was Taken's attachments: each player's thirst state.
package dev.ghen.thirst.foundation.common.capability;

import net.neoforged.neoforge.attachment.AttachmentType;

public class ModAttachment {
    public static final AttachmentType<PlayerThirst> PLAYER_THIRST = new AttachmentType<>(PlayerThirst::new);

    public static class PlayerThirst implements IThirst {
        public int thirst = 20;
        public int quenched;
        public float exhaustion;
        public boolean shouldTickThirst = true;

        public void setThirst(int thirst) {
            this.thirst = thirst;
        }

        public void setQuenched(int quenched) {
            this.quenched = quenched;
        }

        public void setExhaustion(float exhaustion) {
            this.exhaustion = exhaustion;
        }

        public void setShouldTickThirst(boolean shouldTickThirst) {
            this.shouldTickThirst = shouldTickThirst;
        }

        @Override
        public String toString() {
            return "thirst=" + thirst + " quenched=" + quenched + " exhaustion=" + exhaustion + " ticking=" + shouldTickThirst;
        }
    }
}
